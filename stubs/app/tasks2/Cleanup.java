// Stands in for a library cleanup step under the invented name app.tasks2.Cleanup: cleanUp.
package app.tasks2;

public interface Cleanup {
    void cleanUp();
}
