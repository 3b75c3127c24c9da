// Stand-in for luizgrp's StatelessSection (io.github.luizgrp.sectionedrecyclerviewadapter, not
// served by Maven Central): a section that always shows its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {
    public StatelessSection(SectionParameters sectionParameters) {
        super(sectionParameters);
    }
}
