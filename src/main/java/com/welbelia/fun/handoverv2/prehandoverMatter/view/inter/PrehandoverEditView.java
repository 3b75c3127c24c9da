/*
 * Adds no methods and only reuses the pre-handover item detail view contract under this name.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemDetailView;

public interface PrehandoverEditView extends PrehandoverItemDetailView {
}
