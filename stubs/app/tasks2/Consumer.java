// Stands in for a library consumer step under the invented name app.tasks2.Consumer: consume.
package app.tasks2;

public interface Consumer {
    void consume();
}
