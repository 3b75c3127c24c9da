// Stand-in for viethoa's AlphabetItem (com.viethoa:fastscroller, not served by Maven Central): one
// letter of the fast-scroll strip and the list position it jumps to.
package com.viethoa.models;

public class AlphabetItem {
    public int position;
    public String word;
    public boolean isActive;

    public AlphabetItem(int position, String word, boolean isActive) {
        this.position = position;
        this.word = word;
        this.isActive = isActive;
    }
}
