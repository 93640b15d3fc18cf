// Stands in for an R8 merged lambda group of library listeners under the invented name
// app.tasks.ResultCallback (a Play services tasks OnCompleteListener): kind 16 schedules its poll's
// next round once the round's step is done.
package app.tasks;

public class ResultCallback implements o3.d_2 {
    public final Object a;
    public final int kind;
    public final Object c;

    public ResultCallback(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    @Override
    public void i(o3.p_2 task) {
        ((app.polling.PollingTask) a).reschedule();
    }
}
