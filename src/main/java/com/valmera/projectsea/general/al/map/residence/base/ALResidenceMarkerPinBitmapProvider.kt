/*
 * Supplies the map marker bitmap for each residence place type, picking one of two image variants
 * by selection state. Each image is a lazy property that passes an asset file name and the
 * HMS-only flag to getBitmapFromAsset. It loads on the first request for its type and state, then
 * stays cached for the life of the provider, even when the result is null. getMarkerPin is the
 * only entry point: it maps a type to a pair of properties and returns the plain one when selected
 * and the style2 one otherwise. Several types share one pair.
 */
package com.valmera.projectsea.general.al.map.residence.base

import android.content.Context
import android.graphics.Bitmap
import com.valmera.projectsea.base.utils.getBitmapFromAsset
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.base.utils.isHmsAvailable
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType
import org.koin.java.KoinJavaComponent

/**
 * Get pin for marker.
 *
 */
class ALResidenceMarkerPinBitmapProvider : MarkerPinBitmapProvider {

    /**
     * Read from Koin's global container the first time it is used, which is during the first
     * isHmsOnly evaluation. Koin must therefore be started with a Context definition before any
     * pin is requested, or that first request fails.
     */
    val context: Context by KoinJavaComponent.inject(Context::class.java)

    /**
     * True only when GMS is missing and HMS is present, so a device with both services gets false.
     * It is computed once per provider, so a change in service availability afterwards is not seen
     * by pins loaded later.
     */
    private val isHmsOnly: Boolean by lazy { !context.isGmsAvailable() && context.isHmsAvailable() }

    /** home pin */
    private val homePin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_home.png", isHmsOnly) }

    /**
     * The style2 variant is what getMarkerPin returns for an unselected marker. Every category
     * below follows the same pairing of a plain file name and a style2 file name.
     */
    private val homePinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_home_style2.png", isHmsOnly) }

    private val busPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_bus.png", isHmsOnly) }

    private val busPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_bus_style2.png", isHmsOnly) }

    private val bankPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_bank.png", isHmsOnly) }

    private val bankPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_bank_style2.png", isHmsOnly) }

    private val cinemaPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_cinema.png", isHmsOnly) }

    private val cinemaPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_cinema_style2.png", isHmsOnly) }

    private val facilitiesPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_facilities.png", isHmsOnly) }

    private val facilitiesPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_facilities_style2.png", isHmsOnly) }

    private val foodPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_food.png", isHmsOnly) }

    private val foodPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_food_style2.png", isHmsOnly) }

    private val clinicHospitalPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_clinic_hospital.png", isHmsOnly) }

    private val clinicHospitalPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_clinic_hospital_style2.png", isHmsOnly) }

    private val hotelPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_hotel.png", isHmsOnly) }

    private val hotelPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_hotel_style2.png", isHmsOnly) }

    private val mallPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_mall.png", isHmsOnly) }

    private val mallPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_mall_style2.png", isHmsOnly) }

    private val schoolPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_school.png", isHmsOnly) }

    private val schoolPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_school_style2.png", isHmsOnly) }

    private val sportPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_sport.png", isHmsOnly) }

    private val sportPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_sport_style2.png", isHmsOnly) }

    /**
     * This pair serves the three cuisine types, not a concierge type, so changing these files
     * changes how cuisine places look.
     */
    private val conciergePin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_concierge.png", isHmsOnly) }

    private val conciergePinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_concierge_style2.png", isHmsOnly) }

    private val laundryPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_laundry.png", isHmsOnly) }

    private val laundryPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_laundry_style2.png", isHmsOnly) }

    private val internetServicesPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_internet_services.png", isHmsOnly) }

    private val internetServicesPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_internet_services_style2.png", isHmsOnly) }

    private val governmentAffairsPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_government_affairs.png", isHmsOnly) }

    private val governmentAffairsPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_government_affairs_style2.png", isHmsOnly) }

    private val privateClubPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_private_club.png", isHmsOnly) }

    private val privateClubPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_private_club_style2.png", isHmsOnly) }

    /**
     * The asset name says swimming_pools_n_beaches while the property name is shorter. Rename the
     * file and this string together.
     */
    private val swimmingPoolsPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_swimming_pools_n_beaches.png", isHmsOnly) }

    private val swimmingPoolsPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_swimming_pools_n_beaches_style2.png", isHmsOnly) }

    private val leisureFacilitiesPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_leisure_facilities.png", isHmsOnly) }

    private val leisureFacilitiesPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_leisure_facilities_style2.png", isHmsOnly) }

    private val shopsBoutiquePin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_shops_boutique.png", isHmsOnly) }

    private val shopsBoutiquePinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_shops_boutique_style2.png", isHmsOnly) }

    /**
     * Serves only the OTHER type, so it is not a fallback for unmatched types.
     */
    private val otherPin: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_other.png", isHmsOnly) }

    private val otherPinStyle2: Bitmap? by lazy { getBitmapFromAsset("K11oneapp_al_pin_other_style2.png", isHmsOnly) }


    /**
     * Return pin based on marker type and selection state.
     *
     * @param type place type
     * @return Bitmap of the pin.
     */
    override fun getMarkerPin(type: ALResidenceMarkerType, isSelected: Boolean): Bitmap? {
        // This when is an expression over an enum with no else branch, so it compiles only while
        // every ALResidenceMarkerType constant has a branch, and a new constant needs one here.
        // Each branch reads one lazy property, so a type's image decodes only when that type and
        // selection state are first requested. A null from the loader is passed straight to the
        // caller.
        return when (type) {

            // For example, an unselected primary property returns homePinStyle2, and a selected
            // one returns homePin.
            ALResidenceMarkerType.USER_PRIMARY_PROPERTY -> {
                if (isSelected) homePin else homePinStyle2
            }

            ALResidenceMarkerType.SHUTTLE_BUS -> {
                if (isSelected) busPin else busPinStyle2
            }

            ALResidenceMarkerType.BANK -> {
                if (isSelected) bankPin else bankPinStyle2
            }

            ALResidenceMarkerType.CINEMA -> {
                if (isSelected) cinemaPin else cinemaPinStyle2
            }

            ALResidenceMarkerType.FACILITIES -> {
                if (isSelected) facilitiesPin else facilitiesPinStyle2
            }

            // F_AND_B uses the food pair, but the cuisine types further down do not.
            ALResidenceMarkerType.F_AND_B -> {
                if (isSelected) foodPin else foodPinStyle2
            }

            // Both hospital types share one bitmap pair, so after either type is first shown, the
            // other reuses the same cached Bitmap instance.
            ALResidenceMarkerType.HOSPITAL, ALResidenceMarkerType.CLINIC_AND_HOSPITAL -> {
                if (isSelected) clinicHospitalPin else clinicHospitalPinStyle2
            }

            ALResidenceMarkerType.HOTEL -> {
                if (isSelected) hotelPin else hotelPinStyle2
            }

            ALResidenceMarkerType.MALL -> {
                if (isSelected) mallPin else mallPinStyle2
            }

            ALResidenceMarkerType.SCHOOL -> {
                if (isSelected) schoolPin else schoolPinStyle2
            }

            // SPORT and SPORTS_AND_RECREATION_FACILITIES share the sport pair, in the same way the
            // hospital types share theirs.
            ALResidenceMarkerType.SPORT, ALResidenceMarkerType.SPORTS_AND_RECREATION_FACILITIES -> {
                if (isSelected) sportPin else sportPinStyle2
            }

            // All three cuisine constants resolve to the concierge images. A selected
            // JAPANESE_CUISINE marker and a selected CHINESE_CUISINE marker therefore show the
            // same cached bitmap.
            ALResidenceMarkerType.CHINESE_CUISINE, ALResidenceMarkerType.JAPANESE_CUISINE, ALResidenceMarkerType.WESTERN_CUISINE -> {
                if (isSelected) conciergePin else conciergePinStyle2
            }

            ALResidenceMarkerType.LAUNDRY -> {
                if (isSelected) laundryPin else laundryPinStyle2
            }

            ALResidenceMarkerType.INTERNET_SERVICES -> {
                if (isSelected) internetServicesPin else internetServicesPinStyle2
            }

            ALResidenceMarkerType.GOVERNMENT_AFFAIRS -> {
                if (isSelected) governmentAffairsPin else governmentAffairsPinStyle2
            }

            ALResidenceMarkerType.PRIVATE_CLUB -> {
                if (isSelected) privateClubPin else privateClubPinStyle2
            }

            // The constant is spelled SWIMMING_POOLS_AND_BEACHED in the enum, and this branch must
            // match that spelling exactly.
            ALResidenceMarkerType.SWIMMING_POOLS_AND_BEACHED -> {
                if (isSelected) swimmingPoolsPin else swimmingPoolsPinStyle2
            }

            ALResidenceMarkerType.LEISURE_FACILITIES -> {
                if (isSelected) leisureFacilitiesPin else leisureFacilitiesPinStyle2
            }

            // Uses the shops pair, with selected and unselected images chosen in the same way as
            // the branches above.
            ALResidenceMarkerType.SHOPS_AND_BOUTIQUE -> {
                if (isSelected) shopsBoutiquePin else shopsBoutiquePinStyle2
            }

            // OTHER gets its own pair, and its images load only when an OTHER marker is requested.
            ALResidenceMarkerType.OTHER -> {
                if (isSelected) otherPin else otherPinStyle2
            }
        }
    }
}
