/*
 * Immutable, serializable version counter wrapping a long. The public constructor starts at 1, the
 * uninitialized sentinel is 0, and each update returns a fresh instance one higher. Ordering,
 * equality and hashing all use only the numeric value.
 */
package com.raltetec.registry.common;

import java.io.Serializable;

public class Revision implements Comparable<Revision>, Serializable {
	public static final Revision UNINITIALIZED_REVISION = new Revision(0);
	private final long revision;

	private static final long serialVersionUID = 1L;

	public Revision() {
		this(1);
	}

	Revision(long revision) {
		this.revision = revision;
	}

	@Deprecated
	public long getLong(){
		return revision;
	}

	public Revision getUpdatedRevision() {
		return new Revision(this.revision + 1);
	}

	public int compareTo(Revision another) {
		long its = another.revision;
		// Explicit comparisons avoid the overflow that subtracting two longs and casting to int
		// could cause.
		return revision < its ? -1 : (revision == its ? 0 : 1);
	}

	public boolean isNewerThan(Revision rev) {
		return this.compareTo(rev) > 0;
	}

	public boolean isOlderThan(Revision rev) {
		return this.compareTo(rev) < 0;
	}

	@Override
	public int hashCode() {
		// Folds the high 32 bits into the low ones, the same mix Long.hashCode uses.
		return (int) (this.revision ^ (this.revision >>> 32));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof Revision)) {
			return false;
		}
		return this.revision == ((Revision) obj).revision;
	}

	@Override
	public String toString() {
		return String.valueOf(this.revision);
	}

}
