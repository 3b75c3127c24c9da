/*
 * Declares privilege lookups. Birthday delights, klub promotions and year-round offers each have a
 * list call keyed by a String akMemberId and a single-item call keyed by a String id. The
 * concierge perk and parking offer calls take no id, and every method takes a DisposableManager
 * first and a ServerCallback last.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface PrivilegeDataSource {
    void getBirthdayDelight(DisposableManager call, String birthDayDelightId, ServerCallback callback);
    void getBirthdayDelights(DisposableManager call, String akMemberId, ServerCallback callback);
    void getConciergePerk(DisposableManager call, ServerCallback callback);
    void getKlubPromotion(DisposableManager call, String akPromotionId, ServerCallback callback);
    void getKlubPromotions(DisposableManager call, String akMemberId, ServerCallback callback);
    void getParkingOffer(DisposableManager call, ServerCallback callback);
    void getYearRoundOffer(DisposableManager call, String akHappeningId, ServerCallback callback);
    void getYearRoundOffers(DisposableManager call, String akMemberId, ServerCallback callback);
}
