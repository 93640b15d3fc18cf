// Stands in for a library poll's two sources under the invented name app.points.PointSource: first
// and second fetch a point each.
package app.points;

public interface PointSource {
    app.resource.PendingTask first();

    app.resource.PendingTask second();
}
