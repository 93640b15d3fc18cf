// Stands in for an R8 outline of Compose calls that R8 placed under this package (no Bouncy Castle
// class): k(changed, content, composer, isNode) runs a slot's content in the node just started and
// ends that node.
package org.bouncycastle.jcajce.provider.digest;

public final class a_2 {
    private a_2() {
    }

    public static void k(int changed, Object content, androidx.compose.runtime.Composer composer, boolean isNode) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(changed));
        composer.end(isNode);
    }
}
