package im.amika.core;

import v4.e_2;

// One-argument callback whose body is chosen by kind.
public final class CoreLambdas implements m4.c_2 {
	public final int kind;
	public CoreLambdas(int kind) { super(); this.kind = kind; }
	@Override public final Object invoke(Object o) {
		switch (kind) {
			case 0: { return Homes.Companion.nodeBytes(((e_2)o));}
			default: { return Homes.formatBytes(((byte[])o));}
		}
	}
}
