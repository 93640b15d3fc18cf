/*
 * Packs the arguments of one of three render calls into shared fields, and g replays that call
 * later with the composer it receives. Each constructor fixes $id and the meaning of the fields: 0
 * renders a chain entry through CallScreens.renderChain, 1 an article through
 * ChatRows.renderArticle, and 2 a user card through ComposeScreens.renderUserCard. first, second
 * and third hold different types per variant, and the casts in g depend on the constructor that
 * set $id.
 */
package app.ui;

import app.sync.data.Article;
import app.sync.data.ChainEntry;
import im.amika.core.Known;

public final class ComposeWrapperSwitch implements m4.e_2 {
    public final int $id;
    public final Object first;
    public final Object second;
    public final m4.c_2 callback;
    public final boolean flag;
    public final Object third;
    public final int slot;
    public final int bits;

    /**
     * Article variant: slot becomes the flag word, with bit 0 set through J0.d_2.d0(slot | 1).
     * bits is passed unchanged as the last argument.
     */
    public ComposeWrapperSwitch(Article first, ArticleLayout second, m4.c_2 callback, boolean flag, m4.c_2 third, int slot, int bits) {
        this.$id = 1;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flag = flag;
        this.third = third;
        this.slot = slot;
        this.bits = bits;
    }

    /**
     * Chain variant: second is an m4.a_2 and third a Known.Chain. slot is passed as it is, and
     * bits goes through J0.d_2.d0(bits | 1), so 4 becomes 5.
     */
    public ComposeWrapperSwitch(ChainEntry first, m4.c_2 callback, m4.a_2 second, boolean flag, Known.Chain third, int slot, int bits) {
        this.$id = 0;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.slot = slot;
        this.bits = bits;
    }

    /**
     * User-card variant: slot is an int passed unchanged and third is a String. Only bits is
     * turned into the flag word.
     */
    public ComposeWrapperSwitch(UserCardContent first, int slot, String third, boolean flag, m4.c_2 callback, m4.a_2 second, int bits) {
        this.$id = 2;
        this.first = first;
        this.slot = slot;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
        this.bits = bits;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        switch (this.$id) {
            case 0:
                CallScreens.renderChain((ChainEntry) this.first, this.callback, (m4.a_2) this.second, this.flag, (Known.Chain) this.third, this.slot, composer, J0.d_2.d0(this.bits | 1));
                return Z3.p_2.a;
            case 1:
                ChatRows.renderArticle((Article) this.first, (ArticleLayout) this.second, this.callback, this.flag, (m4.c_2) this.third, composer, J0.d_2.d0(this.slot | 1), this.bits);
                return Z3.p_2.a;
            // Any $id other than 0 or 1 takes this branch. Only the third constructor sets such a
            // value (2).
            default:
                ComposeScreens.renderUserCard((UserCardContent) this.first, this.slot, (String) this.third, this.flag, this.callback, (m4.a_2) this.second, composer, J0.d_2.d0(this.bits | 1));
                return Z3.p_2.a;
        }
    }
}
