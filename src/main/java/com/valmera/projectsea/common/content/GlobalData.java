/*
 * Process-wide static holders for data shared across screens: reference lists (countries,
 * telephone country codes, incomes, adult and child age groups), reservation and ordering-distance
 * limits, the current food order id, and push, deep-link and optional-update flags. Nothing is
 * persisted or synchronized, and every field starts as null, 0 or false until some caller assigns
 * it.
 */
package com.valmera.projectsea.common.content;

import com.valmera.projectsea.common.model.AgeGroup;
import com.valmera.projectsea.api.api.k11.model.Country;
import com.valmera.projectsea.api.api.k11.model.Income;
import com.valmera.projectsea.common.model.TelCountryCode;

import java.util.ArrayList;

public class GlobalData {
    public static ArrayList<Country> countries;
    public static ArrayList<TelCountryCode> telCountryCodes;
    public static ArrayList<Income> incomes;
    public static ArrayList<AgeGroup> ageGroups;
    public static ArrayList<AgeGroup> childAgeGroups;

    // Max limits related
    public static int maxReservationLimit;

    public static int maxOrderingDistanceLimit;

    // store the current food order id
    public static int foodOrderId;

    // PUSH & DEEPLINK
    public static boolean deepLinkClicked;
    public static boolean pushNotificationReceived;

    // optional update
    public static boolean appOptionalUpdateAlreadyShown;
}
