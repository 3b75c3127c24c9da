/*
 * Holds a char interval start..end that can be negated to match every char outside it. It answers
 * membership, iterates its matches in ascending order and prints itself as a pattern such as a-z
 * or ^0-9.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRange implements Iterable<Character>, Serializable {

	public static final CharRange[] EMPTY = new CharRange[0];

	private static final long serialVersionUID = 8270183163158333422L;

	/** Iterates over the characters matched by a range. */
	public static final class CharRangeIterator implements Iterator<Character> {
		/**
		 * Cursor state: next is the char the following call to next() returns, and it is valid
		 * only while hasNext is true.
		 */
		public boolean hasNext = true;
		public char next;
		public final CharRange range;

		public CharRangeIterator(CharRange range) {
			this.range = range;
			// A negated range's first match is 0, or end+1 when the range starts at 0; a negated
			// 0..65535 matches nothing, so iteration ends at once.
			if (range.isNegated()) {
				if (range.start == 0) {
					if (range.end == 65535) {
						hasNext = false;
					} else {
						next = (char) (range.end + 1);
					}
				} else {
					next = 0;
				}
			} else {
				next = range.start;
			}
		}

		@Override
		public boolean hasNext() {
			return hasNext;
		}

		@Override
		public Character next() {
			if (!hasNext) throw new NoSuchElementException();
			char chRet = next;
			advance();
			return (Character) chRet;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Negated ranges count up from 0, jump from start-1 straight to end+1 and stop after
		 * 65535; e.g. negated 1..3 yields 0, then 4, 5 and so on.
		 */
		public final void advance() {
			if (range.isNegated()) {
				if (next == 65535) {
					hasNext = false;
				} else {
					if (next + 1 == range.start) {
						if (range.end == 65535) {
							hasNext = false;
						} else {
							next = (char) (range.end + 1);
						}
					} else {
						next++;
					}
				}
			} else if (next < range.end) {
				next++;
			} else {
				hasNext = false;
			}
		}
	}

	public final char start;

	public final char end;

	public final boolean negated;

	public transient String stringValue;

	public static CharRange of(char ch) {
		return new CharRange(ch, ch, false);
	}

	public static CharRange negatedOf(char ch) {
		return new CharRange(ch, ch, true);
	}

	public static CharRange range(char start, char end) {
		return new CharRange(start, end, false);
	}

	public static CharRange negatedRange(char start, char end) {
		return new CharRange(start, end, true);
	}

	/**
	 * Reversed bounds are swapped so start <= end always holds; e.g. ('z', 'a') stores a..z.
	 */
	public CharRange(char start, char end, boolean negated) {
		if (start > end) {
			char temp = start;
			start = end;
			end = temp;
		}

		this.start = start;
		this.end = end;
		this.negated = negated;
	}

	public boolean isNegated() {
		return negated;
	}

	public boolean contains(char ch) {
		boolean c = ch >= start && ch <= end;
		// Negation flips the plain in-range test: negated a..c contains 'd' but not 'b'.
		return c != negated;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof CharRange)) return false;
		CharRange range = (CharRange) obj;
		if (start != range.start || end != range.end || negated != range.negated) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return start + 83 + end * 7 + (negated ? 1 : 0);
	}

	@Override
	public Iterator<Character> iterator() {
		return new CharRangeIterator(this);
	}

	@Override
	public String toString() {
		// The text is built once and cached; the cache field is transient, so a deserialized range
		// rebuilds it on its first toString.
		if (stringValue == null) {
			StringBuilder buf = new StringBuilder(4);
			if (isNegated()) {
				buf.append('^');
			}
			buf.append(start);
			if (start != end) {
				buf.append('-');
				buf.append(end);
			}
			stringValue = buf.toString();
		}
		return stringValue;
	}
}
