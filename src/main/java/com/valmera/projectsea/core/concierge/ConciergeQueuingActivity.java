package com.valmera.projectsea.core.concierge;

import com.valmera.projectsea.core.dining.fnbs.queuing.DiningTableQueuingActivity;

/**
 * The concierge's queue for one restaurant: the dining table queuing page, opened by
 * ConciergeRouter.openQueuing with the same "restaurant_id" extra.
 */
public class ConciergeQueuingActivity extends DiningTableQueuingActivity {
}
