/*
 * Holds one decoded character together with the position given to the base class; isDollar tests
 * for '$'.
 */
package unnamed;

public final class CharSymbol extends DecodedValueBase {
    public final char symbol;

    public CharSymbol(int position, char symbol) {
        super(position);
        this.symbol = symbol;
    }

    public char getSymbol() {
        return symbol;
    }

    public boolean isDollar() {
        return symbol == '$';
    }
}
