// Stands in for an R8 lambda group under the short name A.t_2, kind 18: a LinkAnnotation's
// LinkInteractionListener that hands the found link's address to the onLink its text holds.
package A;

public final class t_2 implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.State onLink;
    public final int kind;
    public final im.amika.core.Links.Found found;

    public t_2(androidx.compose.runtime.State onLink, int kind, im.amika.core.Links.Found found) {
        this.onLink = onLink;
        this.kind = kind;
        this.found = found;
    }

    @Override
    public Object invoke(Object link) {
        ((kotlin.jvm.functions.Function1) this.onLink.getValue()).invoke(this.found.getAddress());
        return kotlin.Unit.INSTANCE;
    }
}
