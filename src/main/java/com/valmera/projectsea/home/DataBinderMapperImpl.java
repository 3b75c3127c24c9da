/*
 * Builds the binding object for a layout of this package from its inflated root view or views, and
 * answers the reverse lookups the androidx DataBinderMapper contract asks for. A layout id is
 * first turned into a dense internal number from 1 to 124 through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks one of three createBindingGroup methods, which check the root's tag string and call
 * the matching binding constructor. getLayoutId maps tag strings back to layout ids through
 * InnerLayoutIdLookup, and convertBrIdToString maps Br ids to names through InnerBrLookup. All
 * three tables are static and filled once, when their class is loaded.
 */
package com.valmera.projectsea.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.databinding.ActivityForestSportAndLifestyleListBindingImpl;
import com.valmera.projectsea.home.databinding.ActivityHomeBindingImpl;
import com.valmera.projectsea.home.databinding.ActivityMemberClubKdpBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentForestSportAndLifestyleListBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeArticlesAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeFeedNewBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeHappeningAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeHumansaBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeK11BindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeMembershipAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeMomaAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomePrivilegeAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomePromotionAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomePropertyAddBottomAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentHomeWhatsnewAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentMemberClubBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentMemberClubGuestBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentMemberClubMainBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentMemberClubMemberAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentMemberClubMemberK11BindingImpl;
import com.valmera.projectsea.home.databinding.FragmentMemberClubMemberKdpBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentMemberClubMemberKdpOriginalBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentNeworkAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentNeworkGuestAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentNeworkOwnerAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentResidenceAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentResidenceGuestAlBindingImpl;
import com.valmera.projectsea.home.databinding.FragmentResidenceOwnerAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewAlertMessageBindingImpl;
import com.valmera.projectsea.home.databinding.ViewBottomNavItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewBottomNavSpaceBindingImpl;
import com.valmera.projectsea.home.databinding.ViewCrazyAdBindingImpl;
import com.valmera.projectsea.home.databinding.ViewForestSportLifeStyleListItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewGreetingMessageItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeBottomKeyIconBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeBottomNavBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeContentItemJoinNowBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeContentItemSkeletonBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeContentItemStoryBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedAcceptKdollarBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedDividerBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedLocationBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedRestaurantBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedRestaurantItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedRestaurantSeeMoreItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedShopBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedShopItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedTabsAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedTabsBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeFeedTagBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeGreetingBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeKdollarBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderGuestSectionBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderJoinKdpSectionBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeKdollarHeaderKdpSectionBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeLiveGreetingBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeMomaFeatureTitleItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeMomaSeeMoreButtonBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeMomaShoppingItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeProductGotoShopBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeProductItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomePropertyAlAddItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomePropertyAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomePropertyAlItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeTicketItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeTopMenuBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeTopTabBindingImpl;
import com.valmera.projectsea.home.databinding.ViewHomeTopTabItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewItemStoryTitleBindingImpl;
import com.valmera.projectsea.home.databinding.ViewListContentBindingImpl;
import com.valmera.projectsea.home.databinding.ViewListProductBindingImpl;
import com.valmera.projectsea.home.databinding.ViewListTicketBindingImpl;
import com.valmera.projectsea.home.databinding.ViewLiveStoryItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewLiveStoryItemSkeletonBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceAlNeworkBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceAlNwcBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceAlOtherBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceAlResidentBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceK11BindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardFaceKdpBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardKdollarAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardKdollarK11BindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardKdollarKdpBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCardKdollarKdpOriginalBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberCenterKdollarHeaderBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubGuestContentItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubMemberContentAlItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubMemberContentK11ItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubMemberContentKdpItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubMemberKdpShortcutItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubMemberOneLoginStatusBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubSpendingK11BindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubTabItemBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMemberClubTabsBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMembershipBannerItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewMembershipImageItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkBannerConcatItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkBannerItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkBannerItemSkeletonAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkGuestImageGalleryAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkHomeIconConcatItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkHomeIconItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkHomeIconItemSkeletonAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemEmptyAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemSkeletonAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemTopicAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewNeworkLatestNoticeItemViewAllAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewPartnerCardKdpBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceBannerConcatItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceBannerItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceBannerItemSkeletonAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceGuestImageGalleryAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceHomeIconConcatItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceHomeIconItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceHomeIconItemSkeletonAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceLatestNoticeItemAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceLatestNoticeItemEmptyAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceLatestNoticeItemSkeletonAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewResidenceLatestNoticeItemTopicAlBindingImpl;
import com.valmera.projectsea.home.databinding.ViewStopLoadMoreBindingImpl;
import com.valmera.projectsea.home.databinding.ViewTabsSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three static tables drive every lookup: INTERNAL_LAYOUT_ID_LOOKUP turns R.layout values into
 * internal numbers, InnerLayoutIdLookup turns root tag strings into R.layout values, and
 * InnerBrLookup turns Br ids into names. Adding a layout means changing all of them in step: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the createBindingGroup method
 * chosen by (number - 1) / 50, and an InnerLayoutIdLookup entry whose "layout/<name>_0" key is the
 * same string the case compares. The class declares no instance fields, so each method depends
 * only on its arguments and the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers run from 1 to 124 with no gaps, in ordinal alphabetical order of the layout
     * names, so "view_member_club_tab_item" (95) comes before "view_member_club_tabs" (96) because
     * '_' sorts before 's'. Numbering starts at 1 because SparseIntArray.get returns 0 for a
     * missing key, which leaves 0 free to mean "no layout of this package". Renumbering a constant
     * can move it into a different createBindingGroup method, because the group is computed as
     * (number - 1) / 50.
     */
    private static final int LAYOUT_ACTIVITYFORESTSPORTANDLIFESTYLELIST = 1;
    private static final int LAYOUT_ACTIVITYHOME = 2;
    private static final int LAYOUT_ACTIVITYMEMBERCLUBKDP = 3;
    private static final int LAYOUT_FRAGMENTFORESTSPORTANDLIFESTYLELIST = 4;
    private static final int LAYOUT_FRAGMENTHOMEAL = 5;
    private static final int LAYOUT_FRAGMENTHOMEARTICLESAL = 6;
    private static final int LAYOUT_FRAGMENTHOMEFEEDNEW = 7;
    private static final int LAYOUT_FRAGMENTHOMEHAPPENINGAL = 8;
    private static final int LAYOUT_FRAGMENTHOMEHUMANSA = 9;
    private static final int LAYOUT_FRAGMENTHOMEK11 = 10;
    private static final int LAYOUT_FRAGMENTHOMEMEMBERSHIPAL = 11;
    private static final int LAYOUT_FRAGMENTHOMEMOMAAL = 12;
    private static final int LAYOUT_FRAGMENTHOMEPRIVILEGEAL = 13;
    private static final int LAYOUT_FRAGMENTHOMEPROMOTIONAL = 14;
    private static final int LAYOUT_FRAGMENTHOMEPROPERTYADDBOTTOMAL = 15;
    private static final int LAYOUT_FRAGMENTHOMEWHATSNEWAL = 16;
    private static final int LAYOUT_FRAGMENTMEMBERCLUB = 17;
    private static final int LAYOUT_FRAGMENTMEMBERCLUBGUEST = 18;
    private static final int LAYOUT_FRAGMENTMEMBERCLUBMAIN = 19;
    private static final int LAYOUT_FRAGMENTMEMBERCLUBMEMBERAL = 20;
    private static final int LAYOUT_FRAGMENTMEMBERCLUBMEMBERK11 = 21;
    private static final int LAYOUT_FRAGMENTMEMBERCLUBMEMBERKDP = 22;
    private static final int LAYOUT_FRAGMENTMEMBERCLUBMEMBERKDPORIGINAL = 23;
    /**
     * Numbers 24 to 29 are the six fragment layouts ending in "_al" under nework and residence;
     * all of them fall in the first group, since (29 - 1) / 50 is still 0.
     */
    private static final int LAYOUT_FRAGMENTNEWORKAL = 24;
    private static final int LAYOUT_FRAGMENTNEWORKGUESTAL = 25;
    private static final int LAYOUT_FRAGMENTNEWORKOWNERAL = 26;
    private static final int LAYOUT_FRAGMENTRESIDENCEAL = 27;
    private static final int LAYOUT_FRAGMENTRESIDENCEGUESTAL = 28;
    private static final int LAYOUT_FRAGMENTRESIDENCEOWNERAL = 29;
    /**
     * 30 is the first "view_" layout; from here on the numbers continue the same alphabetical run,
     * so the fragment and view layouts share one numbering space and one set of group boundaries.
     */
    private static final int LAYOUT_VIEWALERTMESSAGE = 30;
    private static final int LAYOUT_VIEWBOTTOMNAVITEM = 31;
    private static final int LAYOUT_VIEWBOTTOMNAVSPACE = 32;
    private static final int LAYOUT_VIEWCRAZYAD = 33;
    private static final int LAYOUT_VIEWFORESTSPORTLIFESTYLELISTITEM = 34;
    private static final int LAYOUT_VIEWGREETINGMESSAGEITEM = 35;
    private static final int LAYOUT_VIEWHOMEBOTTOMKEYICON = 36;
    /**
     * 37 is one of eight layouts whose binding constructor takes a View array. On the single-root
     * path createBindingGroup1 wraps the root in a one-element array for it, and the multi-root
     * getDataBinder overload accepts it directly.
     */
    private static final int LAYOUT_VIEWHOMEBOTTOMNAV = 37;
    private static final int LAYOUT_VIEWHOMECONTENTITEMJOINNOW = 38;
    private static final int LAYOUT_VIEWHOMECONTENTITEMSKELETON = 39;
    private static final int LAYOUT_VIEWHOMECONTENTITEMSTORY = 40;
    private static final int LAYOUT_VIEWHOMEFEEDACCEPTKDOLLAR = 41;
    private static final int LAYOUT_VIEWHOMEFEEDDIVIDER = 42;
    private static final int LAYOUT_VIEWHOMEFEEDLOCATION = 43;
    private static final int LAYOUT_VIEWHOMEFEEDRESTAURANT = 44;
    private static final int LAYOUT_VIEWHOMEFEEDRESTAURANTITEM = 45;
    private static final int LAYOUT_VIEWHOMEFEEDRESTAURANTSEEMOREITEM = 46;
    private static final int LAYOUT_VIEWHOMEFEEDSHOP = 47;
    private static final int LAYOUT_VIEWHOMEFEEDSHOPITEM = 48;
    /**
     * 49 and 50 both take a View array constructor as well; (49 - 1) / 50 = 0 and (50 - 1) / 50 =
     * 0, so on the single-root path both are handled by createBindingGroup1.
     */
    private static final int LAYOUT_VIEWHOMEFEEDTABS = 49;
    /**
     * 50 is the last number of the first block of fifty; one more layout inserted before it
     * alphabetically would push view_home_feed_tabs_al to 51 and so into createBindingGroup2.
     */
    private static final int LAYOUT_VIEWHOMEFEEDTABSAL = 50;
    /**
     * 51 opens the second block: (51 - 1) / 50 = 1 sends it to createBindingGroup2, where it is
     * the first case.
     */
    private static final int LAYOUT_VIEWHOMEFEEDTAG = 51;
    private static final int LAYOUT_VIEWHOMEGREETING = 52;
    /**
     * 53 is the single View-array layout at the start of the second block; createBindingGroup2
     * wraps the one root for it, while the multi-root overload passes the caller's array through
     * unchanged.
     */
    private static final int LAYOUT_VIEWHOMEKDOLLAR = 53;
    private static final int LAYOUT_VIEWHOMEKDOLLARHEADER = 54;
    private static final int LAYOUT_VIEWHOMEKDOLLARHEADERGUESTSECTION = 55;
    private static final int LAYOUT_VIEWHOMEKDOLLARHEADERJOINKDPSECTION = 56;
    private static final int LAYOUT_VIEWHOMEKDOLLARHEADERKDPSECTION = 57;
    private static final int LAYOUT_VIEWHOMELIVEGREETING = 58;
    private static final int LAYOUT_VIEWHOMEMOMAFEATURETITLEITEM = 59;
    private static final int LAYOUT_VIEWHOMEMOMASEEMOREBUTTON = 60;
    private static final int LAYOUT_VIEWHOMEMOMASHOPPINGITEM = 61;
    private static final int LAYOUT_VIEWHOMEPRODUCTGOTOSHOP = 62;
    private static final int LAYOUT_VIEWHOMEPRODUCTITEM = 63;
    private static final int LAYOUT_VIEWHOMEPROPERTYAL = 64;
    private static final int LAYOUT_VIEWHOMEPROPERTYALADDITEM = 65;
    private static final int LAYOUT_VIEWHOMEPROPERTYALITEM = 66;
    private static final int LAYOUT_VIEWHOMETICKETITEM = 67;
    /**
     * 68 and 69 also use View-array constructors; (68 - 1) / 50 = 1 and (69 - 1) / 50 = 1 place
     * both in createBindingGroup2.
     */
    private static final int LAYOUT_VIEWHOMETOPMENU = 68;
    private static final int LAYOUT_VIEWHOMETOPTAB = 69;
    private static final int LAYOUT_VIEWHOMETOPTABITEM = 70;
    private static final int LAYOUT_VIEWITEMSTORYTITLE = 71;
    private static final int LAYOUT_VIEWLISTCONTENT = 72;
    private static final int LAYOUT_VIEWLISTPRODUCT = 73;
    private static final int LAYOUT_VIEWLISTTICKET = 74;
    private static final int LAYOUT_VIEWLIVESTORYITEM = 75;
    private static final int LAYOUT_VIEWLIVESTORYITEMSKELETON = 76;
    private static final int LAYOUT_VIEWMEMBERCARDFACEALNEWORK = 77;
    private static final int LAYOUT_VIEWMEMBERCARDFACEALNWC = 78;
    private static final int LAYOUT_VIEWMEMBERCARDFACEALOTHER = 79;
    private static final int LAYOUT_VIEWMEMBERCARDFACEALRESIDENT = 80;
    private static final int LAYOUT_VIEWMEMBERCARDFACEK11 = 81;
    private static final int LAYOUT_VIEWMEMBERCARDFACEKDP = 82;
    private static final int LAYOUT_VIEWMEMBERCARDKDOLLARAL = 83;
    private static final int LAYOUT_VIEWMEMBERCARDKDOLLARK11 = 84;
    private static final int LAYOUT_VIEWMEMBERCARDKDOLLARKDP = 85;
    private static final int LAYOUT_VIEWMEMBERCARDKDOLLARKDPORIGINAL = 86;
    private static final int LAYOUT_VIEWMEMBERCENTERKDOLLARHEADER = 87;
    private static final int LAYOUT_VIEWMEMBERCLUBGUESTCONTENTITEM = 88;
    private static final int LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTALITEM = 89;
    private static final int LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTK11ITEM = 90;
    private static final int LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTKDPITEM = 91;
    private static final int LAYOUT_VIEWMEMBERCLUBMEMBERKDPSHORTCUTITEM = 92;
    private static final int LAYOUT_VIEWMEMBERCLUBMEMBERONELOGINSTATUS = 93;
    private static final int LAYOUT_VIEWMEMBERCLUBSPENDINGK11 = 94;
    private static final int LAYOUT_VIEWMEMBERCLUBTABITEM = 95;
    /**
     * 96 takes a View array too and is the last such number in the second block, with (96 - 1) /
     * 50 = 1.
     */
    private static final int LAYOUT_VIEWMEMBERCLUBTABS = 96;
    private static final int LAYOUT_VIEWMEMBERSHIPBANNERITEMAL = 97;
    private static final int LAYOUT_VIEWMEMBERSHIPIMAGEITEMAL = 98;
    private static final int LAYOUT_VIEWNEWORKBANNERCONCATITEMAL = 99;
    /**
     * 100 closes the second block: (100 - 1) / 50 = 1, so createBindingGroup2 holds exactly the
     * fifty numbers 51 through 100.
     */
    private static final int LAYOUT_VIEWNEWORKBANNERITEMAL = 100;
    /**
     * 101 starts the third block: (101 - 1) / 50 = 2 routes it to createBindingGroup3, which
     * therefore covers only the 24 numbers 101 to 124.
     */
    private static final int LAYOUT_VIEWNEWORKBANNERITEMSKELETONAL = 101;
    private static final int LAYOUT_VIEWNEWORKGUESTIMAGEGALLERYAL = 102;
    private static final int LAYOUT_VIEWNEWORKHOMEICONCONCATITEMAL = 103;
    private static final int LAYOUT_VIEWNEWORKHOMEICONITEMAL = 104;
    private static final int LAYOUT_VIEWNEWORKHOMEICONITEMSKELETONAL = 105;
    private static final int LAYOUT_VIEWNEWORKLATESTNOTICEITEMAL = 106;
    private static final int LAYOUT_VIEWNEWORKLATESTNOTICEITEMEMPTYAL = 107;
    private static final int LAYOUT_VIEWNEWORKLATESTNOTICEITEMSKELETONAL = 108;
    private static final int LAYOUT_VIEWNEWORKLATESTNOTICEITEMTOPICAL = 109;
    private static final int LAYOUT_VIEWNEWORKLATESTNOTICEITEMVIEWALLAL = 110;
    private static final int LAYOUT_VIEWPARTNERCARDKDP = 111;
    private static final int LAYOUT_VIEWRESIDENCEBANNERCONCATITEMAL = 112;
    private static final int LAYOUT_VIEWRESIDENCEBANNERITEMAL = 113;
    private static final int LAYOUT_VIEWRESIDENCEBANNERITEMSKELETONAL = 114;
    private static final int LAYOUT_VIEWRESIDENCEGUESTIMAGEGALLERYAL = 115;
    private static final int LAYOUT_VIEWRESIDENCEHOMEICONCONCATITEMAL = 116;
    private static final int LAYOUT_VIEWRESIDENCEHOMEICONITEMAL = 117;
    private static final int LAYOUT_VIEWRESIDENCEHOMEICONITEMSKELETONAL = 118;
    private static final int LAYOUT_VIEWRESIDENCELATESTNOTICEITEMAL = 119;
    private static final int LAYOUT_VIEWRESIDENCELATESTNOTICEITEMEMPTYAL = 120;
    private static final int LAYOUT_VIEWRESIDENCELATESTNOTICEITEMSKELETONAL = 121;
    private static final int LAYOUT_VIEWRESIDENCELATESTNOTICEITEMTOPICAL = 122;
    private static final int LAYOUT_VIEWSTOPLOADMORE = 123;
    /**
     * 124 is the highest number and the eighth View-array layout, with (124 - 1) / 50 = 2. A
     * number of 151 or more would compute group 3, which the dispatch switch has no case for, so
     * getDataBinder would return null for it.
     */
    private static final int LAYOUT_VIEWTABSSKELETON = 124;
    /**
     * Maps each R.layout value of this package to its LAYOUT_ number. The initial capacity of 124
     * equals the number of puts in the static block below. As a public static field it is one
     * table seen by every instance and by any outside code that reads it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);
    static {
        // Each put pairs an R.layout value, the key callers pass as localizedLayoutId, with the
        // internal number the dispatch switches read. A layout left out of this block makes get
        // return 0, so both getDataBinder overloads return null for it even if a case for its
        // number exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forest_sport_and_lifestyle_list, LAYOUT_ACTIVITYFORESTSPORTANDLIFESTYLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_club_kdp, LAYOUT_ACTIVITYMEMBERCLUBKDP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forest_sport_and_lifestyle_list, LAYOUT_FRAGMENTFORESTSPORTANDLIFESTYLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_al, LAYOUT_FRAGMENTHOMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_articles_al, LAYOUT_FRAGMENTHOMEARTICLESAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_feed_new, LAYOUT_FRAGMENTHOMEFEEDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_happening_al, LAYOUT_FRAGMENTHOMEHAPPENINGAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_humansa, LAYOUT_FRAGMENTHOMEHUMANSA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_k11, LAYOUT_FRAGMENTHOMEK11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_membership_al, LAYOUT_FRAGMENTHOMEMEMBERSHIPAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_moma_al, LAYOUT_FRAGMENTHOMEMOMAAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_privilege_al, LAYOUT_FRAGMENTHOMEPRIVILEGEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_promotion_al, LAYOUT_FRAGMENTHOMEPROMOTIONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_property_add_bottom_al, LAYOUT_FRAGMENTHOMEPROPERTYADDBOTTOMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_whatsnew_al, LAYOUT_FRAGMENTHOMEWHATSNEWAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_club, LAYOUT_FRAGMENTMEMBERCLUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_club_guest, LAYOUT_FRAGMENTMEMBERCLUBGUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_club_main, LAYOUT_FRAGMENTMEMBERCLUBMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_club_member_al, LAYOUT_FRAGMENTMEMBERCLUBMEMBERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_club_member_k11, LAYOUT_FRAGMENTMEMBERCLUBMEMBERK11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_club_member_kdp, LAYOUT_FRAGMENTMEMBERCLUBMEMBERKDP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_club_member_kdp_original, LAYOUT_FRAGMENTMEMBERCLUBMEMBERKDPORIGINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nework_al, LAYOUT_FRAGMENTNEWORKAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nework_guest_al, LAYOUT_FRAGMENTNEWORKGUESTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nework_owner_al, LAYOUT_FRAGMENTNEWORKOWNERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_residence_al, LAYOUT_FRAGMENTRESIDENCEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_residence_guest_al, LAYOUT_FRAGMENTRESIDENCEGUESTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_residence_owner_al, LAYOUT_FRAGMENTRESIDENCEOWNERAL);
        // From view_alert_message on, every put uses the same pairing; the order of the puts does
        // not matter to SparseIntArray, but keeping it alphabetical keeps it aligned with the
        // constants above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_message, LAYOUT_VIEWALERTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_nav_item, LAYOUT_VIEWBOTTOMNAVITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_nav_space, LAYOUT_VIEWBOTTOMNAVSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crazy_ad, LAYOUT_VIEWCRAZYAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forest_sport_life_style_list_item, LAYOUT_VIEWFORESTSPORTLIFESTYLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_greeting_message_item, LAYOUT_VIEWGREETINGMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_bottom_key_icon, LAYOUT_VIEWHOMEBOTTOMKEYICON);
        // view_home_bottom_nav maps to 37, a number both getDataBinder overloads handle, so this
        // single entry serves single-root and multi-root inflation alike.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_bottom_nav, LAYOUT_VIEWHOMEBOTTOMNAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_content_item_join_now, LAYOUT_VIEWHOMECONTENTITEMJOINNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_content_item_skeleton, LAYOUT_VIEWHOMECONTENTITEMSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_content_item_story, LAYOUT_VIEWHOMECONTENTITEMSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_accept_kdollar, LAYOUT_VIEWHOMEFEEDACCEPTKDOLLAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_divider, LAYOUT_VIEWHOMEFEEDDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_location, LAYOUT_VIEWHOMEFEEDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_restaurant, LAYOUT_VIEWHOMEFEEDRESTAURANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_restaurant_item, LAYOUT_VIEWHOMEFEEDRESTAURANTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_restaurant_see_more_item, LAYOUT_VIEWHOMEFEEDRESTAURANTSEEMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_shop, LAYOUT_VIEWHOMEFEEDSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_shop_item, LAYOUT_VIEWHOMEFEEDSHOPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_tabs, LAYOUT_VIEWHOMEFEEDTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_tabs_al, LAYOUT_VIEWHOMEFEEDTABSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_feed_tag, LAYOUT_VIEWHOMEFEEDTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_greeting, LAYOUT_VIEWHOMEGREETING);
        // view_home_kdollar maps to 53; like the other View-array layouts, the lookup here is the
        // same for both overloads, only the constructor call differs.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_kdollar, LAYOUT_VIEWHOMEKDOLLAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_kdollar_header, LAYOUT_VIEWHOMEKDOLLARHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_kdollar_header_guest_section, LAYOUT_VIEWHOMEKDOLLARHEADERGUESTSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_kdollar_header_join_kdp_section, LAYOUT_VIEWHOMEKDOLLARHEADERJOINKDPSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_kdollar_header_kdp_section, LAYOUT_VIEWHOMEKDOLLARHEADERKDPSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_live_greeting, LAYOUT_VIEWHOMELIVEGREETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_moma_feature_title_item, LAYOUT_VIEWHOMEMOMAFEATURETITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_moma_see_more_button, LAYOUT_VIEWHOMEMOMASEEMOREBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_moma_shopping_item, LAYOUT_VIEWHOMEMOMASHOPPINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_product_goto_shop, LAYOUT_VIEWHOMEPRODUCTGOTOSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_product_item, LAYOUT_VIEWHOMEPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_property_al, LAYOUT_VIEWHOMEPROPERTYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_property_al_add_item, LAYOUT_VIEWHOMEPROPERTYALADDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_property_al_item, LAYOUT_VIEWHOMEPROPERTYALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_ticket_item, LAYOUT_VIEWHOMETICKETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top_menu, LAYOUT_VIEWHOMETOPMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top_tab, LAYOUT_VIEWHOMETOPTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top_tab_item, LAYOUT_VIEWHOMETOPTABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_story_title, LAYOUT_VIEWITEMSTORYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_content, LAYOUT_VIEWLISTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_product, LAYOUT_VIEWLISTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_ticket, LAYOUT_VIEWLISTTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_story_item, LAYOUT_VIEWLIVESTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_story_item_skeleton, LAYOUT_VIEWLIVESTORYITEMSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_face_al_nework, LAYOUT_VIEWMEMBERCARDFACEALNEWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_face_al_nwc, LAYOUT_VIEWMEMBERCARDFACEALNWC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_face_al_other, LAYOUT_VIEWMEMBERCARDFACEALOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_face_al_resident, LAYOUT_VIEWMEMBERCARDFACEALRESIDENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_face_k11, LAYOUT_VIEWMEMBERCARDFACEK11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_face_kdp, LAYOUT_VIEWMEMBERCARDFACEKDP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_kdollar_al, LAYOUT_VIEWMEMBERCARDKDOLLARAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_kdollar_k11, LAYOUT_VIEWMEMBERCARDKDOLLARK11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_kdollar_kdp, LAYOUT_VIEWMEMBERCARDKDOLLARKDP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_card_kdollar_kdp_original, LAYOUT_VIEWMEMBERCARDKDOLLARKDPORIGINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_center_kdollar_header, LAYOUT_VIEWMEMBERCENTERKDOLLARHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_guest_content_item, LAYOUT_VIEWMEMBERCLUBGUESTCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_member_content_al_item, LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_member_content_k11_item, LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTK11ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_member_content_kdp_item, LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTKDPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_member_kdp_shortcut_item, LAYOUT_VIEWMEMBERCLUBMEMBERKDPSHORTCUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_member_one_login_status, LAYOUT_VIEWMEMBERCLUBMEMBERONELOGINSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_spending_k11, LAYOUT_VIEWMEMBERCLUBSPENDINGK11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_tab_item, LAYOUT_VIEWMEMBERCLUBTABITEM);
        // view_member_club_tabs maps to 96, while the similar name view_member_club_tab_item maps
        // to 95; the two are separate keys with separate bindings.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_club_tabs, LAYOUT_VIEWMEMBERCLUBTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_membership_banner_item_al, LAYOUT_VIEWMEMBERSHIPBANNERITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_membership_image_item_al, LAYOUT_VIEWMEMBERSHIPIMAGEITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_banner_concat_item_al, LAYOUT_VIEWNEWORKBANNERCONCATITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_banner_item_al, LAYOUT_VIEWNEWORKBANNERITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_banner_item_skeleton_al, LAYOUT_VIEWNEWORKBANNERITEMSKELETONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_guest_image_gallery_al, LAYOUT_VIEWNEWORKGUESTIMAGEGALLERYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_home_icon_concat_item_al, LAYOUT_VIEWNEWORKHOMEICONCONCATITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_home_icon_item_al, LAYOUT_VIEWNEWORKHOMEICONITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_home_icon_item_skeleton_al, LAYOUT_VIEWNEWORKHOMEICONITEMSKELETONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_latest_notice_item_al, LAYOUT_VIEWNEWORKLATESTNOTICEITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_latest_notice_item_empty_al, LAYOUT_VIEWNEWORKLATESTNOTICEITEMEMPTYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_latest_notice_item_skeleton_al, LAYOUT_VIEWNEWORKLATESTNOTICEITEMSKELETONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_latest_notice_item_topic_al, LAYOUT_VIEWNEWORKLATESTNOTICEITEMTOPICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_latest_notice_item_view_all_al, LAYOUT_VIEWNEWORKLATESTNOTICEITEMVIEWALLAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_partner_card_kdp, LAYOUT_VIEWPARTNERCARDKDP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_banner_concat_item_al, LAYOUT_VIEWRESIDENCEBANNERCONCATITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_banner_item_al, LAYOUT_VIEWRESIDENCEBANNERITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_banner_item_skeleton_al, LAYOUT_VIEWRESIDENCEBANNERITEMSKELETONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_guest_image_gallery_al, LAYOUT_VIEWRESIDENCEGUESTIMAGEGALLERYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_home_icon_concat_item_al, LAYOUT_VIEWRESIDENCEHOMEICONCONCATITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_home_icon_item_al, LAYOUT_VIEWRESIDENCEHOMEICONITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_home_icon_item_skeleton_al, LAYOUT_VIEWRESIDENCEHOMEICONITEMSKELETONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_latest_notice_item_al, LAYOUT_VIEWRESIDENCELATESTNOTICEITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_latest_notice_item_empty_al, LAYOUT_VIEWRESIDENCELATESTNOTICEITEMEMPTYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_latest_notice_item_skeleton_al, LAYOUT_VIEWRESIDENCELATESTNOTICEITEMSKELETONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_latest_notice_item_topic_al, LAYOUT_VIEWRESIDENCELATESTNOTICEITEMTOPICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stop_load_more, LAYOUT_VIEWSTOPLOADMORE);
        // The last put maps view_tabs_skeleton to 124, filling the table to the 124 entries it was
        // sized for.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tabs_skeleton, LAYOUT_VIEWTABSSKELETON);
    }

    /**
     * Single-root path. It reads the internal number for localizedLayoutId, rejects a root with no
     * tag, and hands off to the group method picked by (number - 1) / 50. It returns null for a
     * layout this package does not own, and for an owned layout either returns a new binding or
     * throws. Example: R.layout.activity_home gives 2, (2 - 1) / 50 = 0, so createBindingGroup1
     * compares the tag with "layout/activity_home_0" and returns a new ActivityHomeBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
        // SparseIntArray.get yields 0 for a key it does not hold, which is why every LAYOUT_
        // constant is at least 1.
        int tmpInt = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
        // The tag is only inspected for layouts this package owns, so a foreign layout whose root
        // carries no tag returns null here instead of throwing.
        if(tmpInt > 0) {
            // The tag is read before dispatch, so for any owned layout a missing tag fails with
            // RuntimeException before any tag string is compared; a present but wrong tag fails
            // later, with IllegalArgumentException from the group method.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits 1 to 124 into blocks of fifty: 1 to 50 give 0, 51 to 100
            // give 1, 101 to 124 give 2. For example 37 gives 36 / 50 = 0 and 96 gives 95 / 50 =
            // 1. Each group method therefore holds at most fifty cases.
            switch((tmpInt - 1) / 50) {
                case 0: {
                    return createBindingGroup1(component, view, tmpInt, tag);
                }
                case 1: {
                    return createBindingGroup2(component, view, tmpInt, tag);
                }
                case 2: {
                    return createBindingGroup3(component, view, tmpInt, tag);
                }
            }
        }
        // Reached only when the number is 0, meaning the layout is not in
        // INTERNAL_LAYOUT_ID_LOOKUP, or when the group index is not 0, 1 or 2; a null coming back
        // from a group method is returned by the case itself.
        return null;
    }

    /**
     * Multi-root path for layouts whose binding takes a View array. Only eight layouts have cases:
     * view_home_bottom_nav, view_home_kdollar, view_member_club_tabs, view_tabs_skeleton,
     * view_home_feed_tabs, view_home_feed_tabs_al, view_home_top_menu and view_home_top_tab. Any
     * other owned layout still has its first root's tag checked, then falls through to null;
     * activity_home, for example, gives 2, matches no case, and the method returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int localizedLayoutId) {
        // This guard has to come before views[0] is read: a null array would otherwise throw
        // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-root overload; the array path adds no separate id table.
        int tmpInt = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
        if(tmpInt > 0) {
            // Only the first root's tag is read and compared; tags on views[1] and later are not
            // checked in this method.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Switches on the internal number itself, with no (number - 1) / 50 split, since the
            // eight cases here span numbers 37 to 124.
            switch(tmpInt) {
                case LAYOUT_VIEWHOMEBOTTOMNAV: {
                    // This is the same tag string createBindingGroup1 accepts for
                    // view_home_bottom_nav, so a root that passes one overload passes the other
                    // and both reach the same constructor.
                    if("layout/view_home_bottom_nav_0".equals(tag)) {
                        return new ViewHomeBottomNavBindingImpl(component, views);
                    }
                    // A wrong tag on an owned layout throws instead of returning null, so a root
                    // inflated from a different layout is reported at once with the tag it
                    // actually carried.
                    throw new IllegalArgumentException("The tag for view_home_bottom_nav is invalid. Received: " + tag);
                }
                // view_home_kdollar is 53; on the single-root path it lands in
                // createBindingGroup2, here it reaches the View-array constructor without
                // wrapping.
                case LAYOUT_VIEWHOMEKDOLLAR: {
                    if("layout/view_home_kdollar_0".equals(tag)) {
                        return new ViewHomeKdollarBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_home_kdollar is invalid. Received: " + tag);
                }
                // view_member_club_tabs is 96; the tag must match in full, so the tag of
                // view_member_club_tab_item, which differs only in its ending, falls to the
                // IllegalArgumentException.
                case LAYOUT_VIEWMEMBERCLUBTABS: {
                    if("layout/view_member_club_tabs_0".equals(tag)) {
                        return new ViewMemberClubTabsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_member_club_tabs is invalid. Received: " + tag);
                }
                // view_tabs_skeleton is 124, the only View-array layout in the third block of the
                // single-root path.
                case LAYOUT_VIEWTABSSKELETON: {
                    if("layout/view_tabs_skeleton_0".equals(tag)) {
                        return new ViewTabsSkeletonBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_tabs_skeleton is invalid. Received: " + tag);
                }
                // view_home_feed_tabs is 49. Because the comparison uses equals on the whole
                // string, the tag of view_home_feed_tabs_al does not match here even though the
                // names share a prefix.
                case LAYOUT_VIEWHOMEFEEDTABS: {
                    if("layout/view_home_feed_tabs_0".equals(tag)) {
                        return new ViewHomeFeedTabsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_home_feed_tabs is invalid. Received: " + tag);
                }
                // view_home_feed_tabs_al is 50, the last number of the first block; it has its own
                // tag string and its own binding class.
                case LAYOUT_VIEWHOMEFEEDTABSAL: {
                    if("layout/view_home_feed_tabs_al_0".equals(tag)) {
                        return new ViewHomeFeedTabsAlBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_home_feed_tabs_al is invalid. Received: " + tag);
                }
                // view_home_top_menu is 68; "literal".equals(tag) keeps a non-String tag from
                // throwing ClassCastException, it just fails the comparison.
                case LAYOUT_VIEWHOMETOPMENU: {
                    if("layout/view_home_top_menu_0".equals(tag)) {
                        return new ViewHomeTopMenuBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_home_top_menu is invalid. Received: " + tag);
                }
                // view_home_top_tab is 69; its tag differs from view_home_top_tab_item (70), whose
                // binding is built only through the single-root path.
                case LAYOUT_VIEWHOMETOPTAB: {
                    if("layout/view_home_top_tab_0".equals(tag)) {
                        return new ViewHomeTopTabBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_home_top_tab is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP and for owned layouts outside the
        // eight cases above, the latter only after the first root's tag passed the null check.
        return null;
    }

    /**
     * Handles internal numbers 1 to 50. Each case compares the root tag with "layout/<name>_0"
     * and, on a match, calls that layout's binding constructor; on a mismatch it throws. Because
     * the literal's equals is called, a tag of another type or another string fails the comparison
     * instead of raising ClassCastException. Three cases here, 37, 49 and 50, wrap the single root
     * in a one-element array because their constructors take a View array.
     */
    private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch (internalId) {
        // Number 1: (1 - 1) / 50 = 0 sends it here. The expected tag is also the key
        // InnerLayoutIdLookup maps to R.layout.activity_forest_sport_and_lifestyle_list, so
        // getLayoutId and this check agree.
        case  LAYOUT_ACTIVITYFORESTSPORTANDLIFESTYLELIST: {
            if ("layout/activity_forest_sport_and_lifestyle_list_0".equals(tag)) {
                return new ActivityForestSportAndLifestyleListBindingImpl(component, view);
            }
            // The received tag is appended to the message, which shows which layout the root
            // really came from when it carries another layout's tag string; a null tag never gets
            // here, because getDataBinder throws first.
            throw new IllegalArgumentException("The tag for activity_forest_sport_and_lifestyle_list is invalid. Received: " + tag);
        }
        // Number 2. Round trip: getLayoutId("layout/activity_home_0") returns
        // R.layout.activity_home, INTERNAL_LAYOUT_ID_LOOKUP turns that into 2, and this case
        // builds an ActivityHomeBindingImpl when the root carries that same tag.
        case  LAYOUT_ACTIVITYHOME: {
            if ("layout/activity_home_0".equals(tag)) {
                return new ActivityHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Number 3, with (3 - 1) / 50 = 0; the binding takes the single root view, not an array.
        case  LAYOUT_ACTIVITYMEMBERCLUBKDP: {
            if ("layout/activity_member_club_kdp_0".equals(tag)) {
                return new ActivityMemberClubKdpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_member_club_kdp is invalid. Received: " + tag);
        }
        // Number 4. Its name shares the forest-sport stem with number 1, but the tags differ in
        // their first word, so neither root can be bound as the other.
        case  LAYOUT_FRAGMENTFORESTSPORTANDLIFESTYLELIST: {
            if ("layout/fragment_forest_sport_and_lifestyle_list_0".equals(tag)) {
                return new FragmentForestSportAndLifestyleListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forest_sport_and_lifestyle_list is invalid. Received: " + tag);
        }
        // Number 5. The tag "layout/fragment_home_articles_al_0" does not match here: equals
        // compares whole strings, so similar layout names never stand in for each other.
        case  LAYOUT_FRAGMENTHOMEAL: {
            if ("layout/fragment_home_al_0".equals(tag)) {
                return new FragmentHomeAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEARTICLESAL: {
            if ("layout/fragment_home_articles_al_0".equals(tag)) {
                return new FragmentHomeArticlesAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_articles_al is invalid. Received: " + tag);
        }
        // Number 7, still far below the 50 limit of this group: (7 - 1) / 50 = 0.
        case  LAYOUT_FRAGMENTHOMEFEEDNEW: {
            if ("layout/fragment_home_feed_new_0".equals(tag)) {
                return new FragmentHomeFeedNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_feed_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHAPPENINGAL: {
            if ("layout/fragment_home_happening_al_0".equals(tag)) {
                return new FragmentHomeHappeningAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_happening_al is invalid. Received: " + tag);
        }
        // Number 9; like every case in this method, a match returns at once and a mismatch throws,
        // so control never falls through to the next case.
        case  LAYOUT_FRAGMENTHOMEHUMANSA: {
            if ("layout/fragment_home_humansa_0".equals(tag)) {
                return new FragmentHomeHumansaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_humansa is invalid. Received: " + tag);
        }
        // Number 10; the expected tag ends in "_0", as every tag string in this mapper does.
        case  LAYOUT_FRAGMENTHOMEK11: {
            if ("layout/fragment_home_k11_0".equals(tag)) {
                return new FragmentHomeK11BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMEMBERSHIPAL: {
            if ("layout/fragment_home_membership_al_0".equals(tag)) {
                return new FragmentHomeMembershipAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_membership_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMOMAAL: {
            if ("layout/fragment_home_moma_al_0".equals(tag)) {
                return new FragmentHomeMomaAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_moma_al is invalid. Received: " + tag);
        }
        // Number 13, with (13 - 1) / 50 = 0; its tag key in InnerLayoutIdLookup points at
        // R.layout.fragment_home_privilege_al, the same value that maps to 13 in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FRAGMENTHOMEPRIVILEGEAL: {
            if ("layout/fragment_home_privilege_al_0".equals(tag)) {
                return new FragmentHomePrivilegeAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_privilege_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPROMOTIONAL: {
            if ("layout/fragment_home_promotion_al_0".equals(tag)) {
                return new FragmentHomePromotionAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_promotion_al is invalid. Received: " + tag);
        }
        // Number 15; the tag has to include the full "property_add_bottom_al" part of the name to
        // match.
        case  LAYOUT_FRAGMENTHOMEPROPERTYADDBOTTOMAL: {
            if ("layout/fragment_home_property_add_bottom_al_0".equals(tag)) {
                return new FragmentHomePropertyAddBottomAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_property_add_bottom_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWHATSNEWAL: {
            if ("layout/fragment_home_whatsnew_al_0".equals(tag)) {
                return new FragmentHomeWhatsnewAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_whatsnew_al is invalid. Received: " + tag);
        }
        // Number 17. The tag "layout/fragment_member_club_0" is matched exactly, so the roots of
        // the five fragment_member_club_* layouts after it, which carry longer tags, never satisfy
        // this case.
        case  LAYOUT_FRAGMENTMEMBERCLUB: {
            if ("layout/fragment_member_club_0".equals(tag)) {
                return new FragmentMemberClubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERCLUBGUEST: {
            if ("layout/fragment_member_club_guest_0".equals(tag)) {
                return new FragmentMemberClubGuestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_club_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERCLUBMAIN: {
            if ("layout/fragment_member_club_main_0".equals(tag)) {
                return new FragmentMemberClubMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_club_main is invalid. Received: " + tag);
        }
        // Number 20, the first of four fragment_member_club_member_* layouts (20 to 23), each with
        // its own binding class.
        case  LAYOUT_FRAGMENTMEMBERCLUBMEMBERAL: {
            if ("layout/fragment_member_club_member_al_0".equals(tag)) {
                return new FragmentMemberClubMemberAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_club_member_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERCLUBMEMBERK11: {
            if ("layout/fragment_member_club_member_k11_0".equals(tag)) {
                return new FragmentMemberClubMemberK11BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_club_member_k11 is invalid. Received: " + tag);
        }
        // Number 22. Its tag is a prefix of the one for 23 but not equal to it, so the two layouts
        // cannot be confused here.
        case  LAYOUT_FRAGMENTMEMBERCLUBMEMBERKDP: {
            if ("layout/fragment_member_club_member_kdp_0".equals(tag)) {
                return new FragmentMemberClubMemberKdpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_club_member_kdp is invalid. Received: " + tag);
        }
        // Number 23. The root must carry the tag with the "_original" part; the tag of number 22
        // fails equals and leads to the IllegalArgumentException below.
        case  LAYOUT_FRAGMENTMEMBERCLUBMEMBERKDPORIGINAL: {
            if ("layout/fragment_member_club_member_kdp_original_0".equals(tag)) {
                return new FragmentMemberClubMemberKdpOriginalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_club_member_kdp_original is invalid. Received: " + tag);
        }
        // Number 24, the first of the six "_al" fragment layouts for nework and residence, all
        // resolved by (number - 1) / 50 = 0.
        case  LAYOUT_FRAGMENTNEWORKAL: {
            if ("layout/fragment_nework_al_0".equals(tag)) {
                return new FragmentNeworkAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nework_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORKGUESTAL: {
            if ("layout/fragment_nework_guest_al_0".equals(tag)) {
                return new FragmentNeworkGuestAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nework_guest_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORKOWNERAL: {
            if ("layout/fragment_nework_owner_al_0".equals(tag)) {
                return new FragmentNeworkOwnerAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nework_owner_al is invalid. Received: " + tag);
        }
        // Number 27; the residence fragments 27 to 29 mirror the nework fragments 24 to 26 case
        // for case, each with its own tag and binding.
        case  LAYOUT_FRAGMENTRESIDENCEAL: {
            if ("layout/fragment_residence_al_0".equals(tag)) {
                return new FragmentResidenceAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_residence_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESIDENCEGUESTAL: {
            if ("layout/fragment_residence_guest_al_0".equals(tag)) {
                return new FragmentResidenceGuestAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_residence_guest_al is invalid. Received: " + tag);
        }
        // Number 29, the last fragment layout; the view layouts follow from 30.
        case  LAYOUT_FRAGMENTRESIDENCEOWNERAL: {
            if ("layout/fragment_residence_owner_al_0".equals(tag)) {
                return new FragmentResidenceOwnerAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_residence_owner_al is invalid. Received: " + tag);
        }
        // Number 30, the first "view_" layout; it is still in this group because (30 - 1) / 50 =
        // 0.
        case  LAYOUT_VIEWALERTMESSAGE: {
            if ("layout/view_alert_message_0".equals(tag)) {
                return new ViewAlertMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_alert_message is invalid. Received: " + tag);
        }
        // Number 31. Its tag must differ in more than the end from view_bottom_nav_space (32); the
        // two have separate bindings.
        case  LAYOUT_VIEWBOTTOMNAVITEM: {
            if ("layout/view_bottom_nav_item_0".equals(tag)) {
                return new ViewBottomNavItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bottom_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMNAVSPACE: {
            if ("layout/view_bottom_nav_space_0".equals(tag)) {
                return new ViewBottomNavSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bottom_nav_space is invalid. Received: " + tag);
        }
        // Number 33, (33 - 1) / 50 = 0; built from the single root.
        case  LAYOUT_VIEWCRAZYAD: {
            if ("layout/view_crazy_ad_0".equals(tag)) {
                return new ViewCrazyAdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_crazy_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORESTSPORTLIFESTYLELISTITEM: {
            if ("layout/view_forest_sport_life_style_list_item_0".equals(tag)) {
                return new ViewForestSportLifeStyleListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_forest_sport_life_style_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGREETINGMESSAGEITEM: {
            if ("layout/view_greeting_message_item_0".equals(tag)) {
                return new ViewGreetingMessageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_greeting_message_item is invalid. Received: " + tag);
        }
        // Number 36, the case just before the first View-array case in this method.
        case  LAYOUT_VIEWHOMEBOTTOMKEYICON: {
            if ("layout/view_home_bottom_key_icon_0".equals(tag)) {
                return new ViewHomeBottomKeyIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_bottom_key_icon is invalid. Received: " + tag);
        }
        // Number 37. Its binding constructor takes a View array, so the single root is wrapped in
        // a new one-element array; the multi-root overload reaches the same constructor with the
        // caller's array.
        case  LAYOUT_VIEWHOMEBOTTOMNAV: {
            if ("layout/view_home_bottom_nav_0".equals(tag)) {
                return new ViewHomeBottomNavBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_home_bottom_nav is invalid. Received: " + tag);
        }
        // Number 38; back to a single-view constructor after the wrapped case.
        case  LAYOUT_VIEWHOMECONTENTITEMJOINNOW: {
            if ("layout/view_home_content_item_join_now_0".equals(tag)) {
                return new ViewHomeContentItemJoinNowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_content_item_join_now is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECONTENTITEMSKELETON: {
            if ("layout/view_home_content_item_skeleton_0".equals(tag)) {
                return new ViewHomeContentItemSkeletonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_content_item_skeleton is invalid. Received: " + tag);
        }
        // Number 40; numbers 38 to 40 are three view_home_content_item_* layouts, each checked
        // against its own full tag.
        case  LAYOUT_VIEWHOMECONTENTITEMSTORY: {
            if ("layout/view_home_content_item_story_0".equals(tag)) {
                return new ViewHomeContentItemStoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_content_item_story is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEFEEDACCEPTKDOLLAR: {
            if ("layout/view_home_feed_accept_kdollar_0".equals(tag)) {
                return new ViewHomeFeedAcceptKdollarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_accept_kdollar is invalid. Received: " + tag);
        }
        // Number 42, (42 - 1) / 50 = 0.
        case  LAYOUT_VIEWHOMEFEEDDIVIDER: {
            if ("layout/view_home_feed_divider_0".equals(tag)) {
                return new ViewHomeFeedDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEFEEDLOCATION: {
            if ("layout/view_home_feed_location_0".equals(tag)) {
                return new ViewHomeFeedLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_location is invalid. Received: " + tag);
        }
        // Number 44. Its tag is a prefix of the tags for 45 and 46, but equals needs the whole
        // string, so each of the three restaurant layouts only binds its own root.
        case  LAYOUT_VIEWHOMEFEEDRESTAURANT: {
            if ("layout/view_home_feed_restaurant_0".equals(tag)) {
                return new ViewHomeFeedRestaurantBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_restaurant is invalid. Received: " + tag);
        }
        // Number 45; the tag must include "_item", and the tag of 46 fails here because of its
        // extra "see_more" part.
        case  LAYOUT_VIEWHOMEFEEDRESTAURANTITEM: {
            if ("layout/view_home_feed_restaurant_item_0".equals(tag)) {
                return new ViewHomeFeedRestaurantItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_restaurant_item is invalid. Received: " + tag);
        }
        // Number 46, the third restaurant layout, after "item" in ordinal order because "i" sorts
        // before "s".
        case  LAYOUT_VIEWHOMEFEEDRESTAURANTSEEMOREITEM: {
            if ("layout/view_home_feed_restaurant_see_more_item_0".equals(tag)) {
                return new ViewHomeFeedRestaurantSeeMoreItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_restaurant_see_more_item is invalid. Received: " + tag);
        }
        // Number 47. As with 44, the shorter name view_home_feed_shop has its own tag, separate
        // from view_home_feed_shop_item (48).
        case  LAYOUT_VIEWHOMEFEEDSHOP: {
            if ("layout/view_home_feed_shop_0".equals(tag)) {
                return new ViewHomeFeedShopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_shop is invalid. Received: " + tag);
        }
        // Number 48, the last single-view case of this group.
        case  LAYOUT_VIEWHOMEFEEDSHOPITEM: {
            if ("layout/view_home_feed_shop_item_0".equals(tag)) {
                return new ViewHomeFeedShopItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_shop_item is invalid. Received: " + tag);
        }
        // Number 49 is built from a wrapped one-element array; its tag must not carry the "_al"
        // ending, which belongs to 50.
        case  LAYOUT_VIEWHOMEFEEDTABS: {
            if ("layout/view_home_feed_tabs_0".equals(tag)) {
                return new ViewHomeFeedTabsBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_home_feed_tabs is invalid. Received: " + tag);
        }
        // Number 50 is the last case here and also wraps the root, since (50 - 1) / 50 = 0 keeps
        // it in this group.
        case  LAYOUT_VIEWHOMEFEEDTABSAL: {
            if ("layout/view_home_feed_tabs_al_0".equals(tag)) {
                return new ViewHomeFeedTabsAlBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_home_feed_tabs_al is invalid. Received: " + tag);
        }
        }
        // Reached only if internalId lies outside 1 to 50. This method is private and
        // getDataBinder only calls it for group 0, which is exactly 1 to 50, so inside this class
        // the line is not reached.
        return null;
    }

    /**
     * Handles internal numbers 51 to 100, each case checking the root tag and calling the binding
     * constructor or throwing IllegalArgumentException. Four cases here, 53, 68, 69 and 96, take a
     * View array and wrap the single root.
     */
    private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch (internalId) {
        // Number 51, (51 - 1) / 50 = 1; it is the first case of this group and follows 50, which
        // was in createBindingGroup1.
        case  LAYOUT_VIEWHOMEFEEDTAG: {
            if ("layout/view_home_feed_tag_0".equals(tag)) {
                return new ViewHomeFeedTagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_feed_tag is invalid. Received: " + tag);
        }
        // Number 52; its tag differs from the live greeting layout (58) by the "live_" part, so
        // the two never match each other's roots.
        case  LAYOUT_VIEWHOMEGREETING: {
            if ("layout/view_home_greeting_0".equals(tag)) {
                return new ViewHomeGreetingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_greeting is invalid. Received: " + tag);
        }
        // Number 53 wraps the root in a one-element array. Its tag is a prefix of those for 54 to
        // 57, but equals needs the whole string, so those roots fail here.
        case  LAYOUT_VIEWHOMEKDOLLAR: {
            if ("layout/view_home_kdollar_0".equals(tag)) {
                return new ViewHomeKdollarBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_home_kdollar is invalid. Received: " + tag);
        }
        // Number 54; the tag must end "header_0", so roots of 55, 56 and 57, whose tags continue
        // with a section name, do not match.
        case  LAYOUT_VIEWHOMEKDOLLARHEADER: {
            if ("layout/view_home_kdollar_header_0".equals(tag)) {
                return new ViewHomeKdollarHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_kdollar_header is invalid. Received: " + tag);
        }
        // Number 55, (55 - 1) / 50 = 1; the first of three header section layouts, 55 to 57.
        case  LAYOUT_VIEWHOMEKDOLLARHEADERGUESTSECTION: {
            if ("layout/view_home_kdollar_header_guest_section_0".equals(tag)) {
                return new ViewHomeKdollarHeaderGuestSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_kdollar_header_guest_section is invalid. Received: " + tag);
        }
        // Number 56; its tag contains "join_kdp_section", while 57 has only "kdp_section", so each
        // binds only its own root.
        case  LAYOUT_VIEWHOMEKDOLLARHEADERJOINKDPSECTION: {
            if ("layout/view_home_kdollar_header_join_kdp_section_0".equals(tag)) {
                return new ViewHomeKdollarHeaderJoinKdpSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_kdollar_header_join_kdp_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEKDOLLARHEADERKDPSECTION: {
            if ("layout/view_home_kdollar_header_kdp_section_0".equals(tag)) {
                return new ViewHomeKdollarHeaderKdpSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_kdollar_header_kdp_section is invalid. Received: " + tag);
        }
        // Number 58, resolved by (58 - 1) / 50 = 1.
        case  LAYOUT_VIEWHOMELIVEGREETING: {
            if ("layout/view_home_live_greeting_0".equals(tag)) {
                return new ViewHomeLiveGreetingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_live_greeting is invalid. Received: " + tag);
        }
        // Number 59; numbers 59 to 61 are the three view_home_moma_* layouts, each with a separate
        // tag and binding.
        case  LAYOUT_VIEWHOMEMOMAFEATURETITLEITEM: {
            if ("layout/view_home_moma_feature_title_item_0".equals(tag)) {
                return new ViewHomeMomaFeatureTitleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_moma_feature_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEMOMASEEMOREBUTTON: {
            if ("layout/view_home_moma_see_more_button_0".equals(tag)) {
                return new ViewHomeMomaSeeMoreButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_moma_see_more_button is invalid. Received: " + tag);
        }
        // Number 61, the last of the moma layouts.
        case  LAYOUT_VIEWHOMEMOMASHOPPINGITEM: {
            if ("layout/view_home_moma_shopping_item_0".equals(tag)) {
                return new ViewHomeMomaShoppingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_moma_shopping_item is invalid. Received: " + tag);
        }
        // Number 62; its tag differs from view_home_product_item (63) after "product_", so the two
        // roots are never swapped.
        case  LAYOUT_VIEWHOMEPRODUCTGOTOSHOP: {
            if ("layout/view_home_product_goto_shop_0".equals(tag)) {
                return new ViewHomeProductGotoShopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_product_goto_shop is invalid. Received: " + tag);
        }
        // Number 63, (63 - 1) / 50 = 1.
        case  LAYOUT_VIEWHOMEPRODUCTITEM: {
            if ("layout/view_home_product_item_0".equals(tag)) {
                return new ViewHomeProductItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_product_item is invalid. Received: " + tag);
        }
        // Number 64. Its tag is a prefix of the tags for 65 and 66, but equals needs the full
        // string, so each property layout binds only its own root.
        case  LAYOUT_VIEWHOMEPROPERTYAL: {
            if ("layout/view_home_property_al_0".equals(tag)) {
                return new ViewHomePropertyAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_property_al is invalid. Received: " + tag);
        }
        // Number 65; in ordinal order "add_item" sorts before "item", which is why it gets the
        // lower number of the two.
        case  LAYOUT_VIEWHOMEPROPERTYALADDITEM: {
            if ("layout/view_home_property_al_add_item_0".equals(tag)) {
                return new ViewHomePropertyAlAddItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_property_al_add_item is invalid. Received: " + tag);
        }
        // Number 66, the last property layout.
        case  LAYOUT_VIEWHOMEPROPERTYALITEM: {
            if ("layout/view_home_property_al_item_0".equals(tag)) {
                return new ViewHomePropertyAlItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_property_al_item is invalid. Received: " + tag);
        }
        // Number 67, the only ticket item layout on this path; view_list_ticket (74) is a separate
        // layout and tag.
        case  LAYOUT_VIEWHOMETICKETITEM: {
            if ("layout/view_home_ticket_item_0".equals(tag)) {
                return new ViewHomeTicketItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_ticket_item is invalid. Received: " + tag);
        }
        // Number 68 wraps the root for a View-array constructor, as the multi-root overload's case
        // for the same layout does without wrapping.
        case  LAYOUT_VIEWHOMETOPMENU: {
            if ("layout/view_home_top_menu_0".equals(tag)) {
                return new ViewHomeTopMenuBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_home_top_menu is invalid. Received: " + tag);
        }
        // Number 69 also wraps the root; the tag of view_home_top_tab_item (70) fails here because
        // of its extra "_item".
        case  LAYOUT_VIEWHOMETOPTAB: {
            if ("layout/view_home_top_tab_0".equals(tag)) {
                return new ViewHomeTopTabBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_home_top_tab is invalid. Received: " + tag);
        }
        // Number 70 takes a single view, unlike its shorter-named neighbour 69.
        case  LAYOUT_VIEWHOMETOPTABITEM: {
            if ("layout/view_home_top_tab_item_0".equals(tag)) {
                return new ViewHomeTopTabItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_top_tab_item is invalid. Received: " + tag);
        }
        // Number 71, (71 - 1) / 50 = 1.
        case  LAYOUT_VIEWITEMSTORYTITLE: {
            if ("layout/view_item_story_title_0".equals(tag)) {
                return new ViewItemStoryTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_story_title is invalid. Received: " + tag);
        }
        // Number 72; numbers 72 to 74 are three view_list_* layouts, each checked against its own
        // tag.
        case  LAYOUT_VIEWLISTCONTENT: {
            if ("layout/view_list_content_0".equals(tag)) {
                return new ViewListContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTPRODUCT: {
            if ("layout/view_list_product_0".equals(tag)) {
                return new ViewListProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_list_product is invalid. Received: " + tag);
        }
        // Number 74, the last list layout.
        case  LAYOUT_VIEWLISTTICKET: {
            if ("layout/view_list_ticket_0".equals(tag)) {
                return new ViewListTicketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_list_ticket is invalid. Received: " + tag);
        }
        // Number 75. Its tag is a prefix of the skeleton's tag for 76, and equals keeps the two
        // apart.
        case  LAYOUT_VIEWLIVESTORYITEM: {
            if ("layout/view_live_story_item_0".equals(tag)) {
                return new ViewLiveStoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_story_item is invalid. Received: " + tag);
        }
        // Number 76, the skeleton variant, with its own binding class.
        case  LAYOUT_VIEWLIVESTORYITEMSKELETON: {
            if ("layout/view_live_story_item_skeleton_0".equals(tag)) {
                return new ViewLiveStoryItemSkeletonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_story_item_skeleton is invalid. Received: " + tag);
        }
        // Number 77; numbers 77 to 82 are six member card face layouts, each with its own full
        // tag.
        case  LAYOUT_VIEWMEMBERCARDFACEALNEWORK: {
            if ("layout/view_member_card_face_al_nework_0".equals(tag)) {
                return new ViewMemberCardFaceAlNeworkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_face_al_nework is invalid. Received: " + tag);
        }
        // Number 78; in ordinal order "nework" sorts before "nwc" because 'e' is before 'w', which
        // fixes 77 and 78 in that order.
        case  LAYOUT_VIEWMEMBERCARDFACEALNWC: {
            if ("layout/view_member_card_face_al_nwc_0".equals(tag)) {
                return new ViewMemberCardFaceAlNwcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_face_al_nwc is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCARDFACEALOTHER: {
            if ("layout/view_member_card_face_al_other_0".equals(tag)) {
                return new ViewMemberCardFaceAlOtherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_face_al_other is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCARDFACEALRESIDENT: {
            if ("layout/view_member_card_face_al_resident_0".equals(tag)) {
                return new ViewMemberCardFaceAlResidentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_face_al_resident is invalid. Received: " + tag);
        }
        // Number 81, (81 - 1) / 50 = 1.
        case  LAYOUT_VIEWMEMBERCARDFACEK11: {
            if ("layout/view_member_card_face_k11_0".equals(tag)) {
                return new ViewMemberCardFaceK11BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_face_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCARDFACEKDP: {
            if ("layout/view_member_card_face_kdp_0".equals(tag)) {
                return new ViewMemberCardFaceKdpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_face_kdp is invalid. Received: " + tag);
        }
        // Number 83; numbers 83 to 86 are four member card kdollar layouts.
        case  LAYOUT_VIEWMEMBERCARDKDOLLARAL: {
            if ("layout/view_member_card_kdollar_al_0".equals(tag)) {
                return new ViewMemberCardKdollarAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_kdollar_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCARDKDOLLARK11: {
            if ("layout/view_member_card_kdollar_k11_0".equals(tag)) {
                return new ViewMemberCardKdollarK11BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_kdollar_k11 is invalid. Received: " + tag);
        }
        // Number 85. Its tag is a prefix of the one for 86, and equals needs the whole string, so
        // the "_original" root fails here.
        case  LAYOUT_VIEWMEMBERCARDKDOLLARKDP: {
            if ("layout/view_member_card_kdollar_kdp_0".equals(tag)) {
                return new ViewMemberCardKdollarKdpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_kdollar_kdp is invalid. Received: " + tag);
        }
        // Number 86, the "_original" variant, separate from 85.
        case  LAYOUT_VIEWMEMBERCARDKDOLLARKDPORIGINAL: {
            if ("layout/view_member_card_kdollar_kdp_original_0".equals(tag)) {
                return new ViewMemberCardKdollarKdpOriginalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_card_kdollar_kdp_original is invalid. Received: " + tag);
        }
        // Number 87, the only member center layout, between the card layouts and the club layouts
        // in ordinal order.
        case  LAYOUT_VIEWMEMBERCENTERKDOLLARHEADER: {
            if ("layout/view_member_center_kdollar_header_0".equals(tag)) {
                return new ViewMemberCenterKdollarHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_center_kdollar_header is invalid. Received: " + tag);
        }
        // Number 88; numbers 88 to 96 are the nine view_member_club_* layouts.
        case  LAYOUT_VIEWMEMBERCLUBGUESTCONTENTITEM: {
            if ("layout/view_member_club_guest_content_item_0".equals(tag)) {
                return new ViewMemberClubGuestContentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_club_guest_content_item is invalid. Received: " + tag);
        }
        // Number 89; numbers 89 to 91 differ only in the "al", "k11" and "kdp" part of the name,
        // each with its own tag.
        case  LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTALITEM: {
            if ("layout/view_member_club_member_content_al_item_0".equals(tag)) {
                return new ViewMemberClubMemberContentAlItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_club_member_content_al_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTK11ITEM: {
            if ("layout/view_member_club_member_content_k11_item_0".equals(tag)) {
                return new ViewMemberClubMemberContentK11ItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_club_member_content_k11_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCLUBMEMBERCONTENTKDPITEM: {
            if ("layout/view_member_club_member_content_kdp_item_0".equals(tag)) {
                return new ViewMemberClubMemberContentKdpItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_club_member_content_kdp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCLUBMEMBERKDPSHORTCUTITEM: {
            if ("layout/view_member_club_member_kdp_shortcut_item_0".equals(tag)) {
                return new ViewMemberClubMemberKdpShortcutItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_club_member_kdp_shortcut_item is invalid. Received: " + tag);
        }
        // Number 93, (93 - 1) / 50 = 1.
        case  LAYOUT_VIEWMEMBERCLUBMEMBERONELOGINSTATUS: {
            if ("layout/view_member_club_member_one_login_status_0".equals(tag)) {
                return new ViewMemberClubMemberOneLoginStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_club_member_one_login_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCLUBSPENDINGK11: {
            if ("layout/view_member_club_spending_k11_0".equals(tag)) {
                return new ViewMemberClubSpendingK11BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_club_spending_k11 is invalid. Received: " + tag);
        }
        // Number 95, single view; its tag "tab_item" differs from "tabs" at the fourth character
        // of that part, so 96's root never matches here.
        case  LAYOUT_VIEWMEMBERCLUBTABITEM: {
            if ("layout/view_member_club_tab_item_0".equals(tag)) {
                return new ViewMemberClubTabItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_club_tab_item is invalid. Received: " + tag);
        }
        // Number 96, the last View-array layout of this group, wraps the root in a one-element
        // array.
        case  LAYOUT_VIEWMEMBERCLUBTABS: {
            if ("layout/view_member_club_tabs_0".equals(tag)) {
                return new ViewMemberClubTabsBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_member_club_tabs is invalid. Received: " + tag);
        }
        // Number 97; "membership" sorts after "member_" because '_' comes before 's', which puts
        // 97 and 98 after all the member_* layouts.
        case  LAYOUT_VIEWMEMBERSHIPBANNERITEMAL: {
            if ("layout/view_membership_banner_item_al_0".equals(tag)) {
                return new ViewMembershipBannerItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_membership_banner_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERSHIPIMAGEITEMAL: {
            if ("layout/view_membership_image_item_al_0".equals(tag)) {
                return new ViewMembershipImageItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_membership_image_item_al is invalid. Received: " + tag);
        }
        // Number 99, (99 - 1) / 50 = 1.
        case  LAYOUT_VIEWNEWORKBANNERCONCATITEMAL: {
            if ("layout/view_nework_banner_concat_item_al_0".equals(tag)) {
                return new ViewNeworkBannerConcatItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_banner_concat_item_al is invalid. Received: " + tag);
        }
        // Number 100, the last case of this group; its tag is a prefix of the skeleton tag for
        // 101, which createBindingGroup3 handles.
        case  LAYOUT_VIEWNEWORKBANNERITEMAL: {
            if ("layout/view_nework_banner_item_al_0".equals(tag)) {
                return new ViewNeworkBannerItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_banner_item_al is invalid. Received: " + tag);
        }
        }
        // Reached only for internalId outside 51 to 100. This method is private and getDataBinder
        // only calls it for group 1, so inside this class the line is not reached.
        return null;
    }

    /**
     * Handles internal numbers 101 to 124, a shorter run of 24 cases. Unlike the other two group
     * methods it is public, so outside code can call it with any number; one outside 101 to 124
     * returns null. view_tabs_skeleton (124) is the one case here that wraps the root in a View
     * array.
     */
    public final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch (internalId) {
        // Number 101, with (101 - 1) / 50 = 2; its tag carries "skeleton", which sets it apart
        // from 100 in the previous group.
        case  LAYOUT_VIEWNEWORKBANNERITEMSKELETONAL: {
            if ("layout/view_nework_banner_item_skeleton_al_0".equals(tag)) {
                return new ViewNeworkBannerItemSkeletonAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_banner_item_skeleton_al is invalid. Received: " + tag);
        }
        // Number 102; the residence counterpart is 115, with its own tag and binding.
        case  LAYOUT_VIEWNEWORKGUESTIMAGEGALLERYAL: {
            if ("layout/view_nework_guest_image_gallery_al_0".equals(tag)) {
                return new ViewNeworkGuestImageGalleryAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_guest_image_gallery_al is invalid. Received: " + tag);
        }
        // Number 103. In ordinal order "concat" sorts before "item", which puts 103 ahead of the
        // plain and skeleton icon items 104 and 105.
        case  LAYOUT_VIEWNEWORKHOMEICONCONCATITEMAL: {
            if ("layout/view_nework_home_icon_concat_item_al_0".equals(tag)) {
                return new ViewNeworkHomeIconConcatItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_home_icon_concat_item_al is invalid. Received: " + tag);
        }
        // Number 104; its tag is a prefix of the skeleton's tag for 105, and equals keeps them
        // apart.
        case  LAYOUT_VIEWNEWORKHOMEICONITEMAL: {
            if ("layout/view_nework_home_icon_item_al_0".equals(tag)) {
                return new ViewNeworkHomeIconItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_home_icon_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWORKHOMEICONITEMSKELETONAL: {
            if ("layout/view_nework_home_icon_item_skeleton_al_0".equals(tag)) {
                return new ViewNeworkHomeIconItemSkeletonAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_home_icon_item_skeleton_al is invalid. Received: " + tag);
        }
        // Number 106; numbers 106 to 110 are five nework latest notice layouts, each with its own
        // full tag.
        case  LAYOUT_VIEWNEWORKLATESTNOTICEITEMAL: {
            if ("layout/view_nework_latest_notice_item_al_0".equals(tag)) {
                return new ViewNeworkLatestNoticeItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_latest_notice_item_al is invalid. Received: " + tag);
        }
        // Number 107, (107 - 1) / 50 = 2; its tag has "empty" between "item" and "al".
        case  LAYOUT_VIEWNEWORKLATESTNOTICEITEMEMPTYAL: {
            if ("layout/view_nework_latest_notice_item_empty_al_0".equals(tag)) {
                return new ViewNeworkLatestNoticeItemEmptyAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_latest_notice_item_empty_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWORKLATESTNOTICEITEMSKELETONAL: {
            if ("layout/view_nework_latest_notice_item_skeleton_al_0".equals(tag)) {
                return new ViewNeworkLatestNoticeItemSkeletonAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_latest_notice_item_skeleton_al is invalid. Received: " + tag);
        }
        // Number 109; the residence counterpart is 122.
        case  LAYOUT_VIEWNEWORKLATESTNOTICEITEMTOPICAL: {
            if ("layout/view_nework_latest_notice_item_topic_al_0".equals(tag)) {
                return new ViewNeworkLatestNoticeItemTopicAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_latest_notice_item_topic_al is invalid. Received: " + tag);
        }
        // Number 110 has no residence counterpart in this mapper, which is why the residence
        // notice layouts run only from 119 to 122.
        case  LAYOUT_VIEWNEWORKLATESTNOTICEITEMVIEWALLAL: {
            if ("layout/view_nework_latest_notice_item_view_all_al_0".equals(tag)) {
                return new ViewNeworkLatestNoticeItemViewAllAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nework_latest_notice_item_view_all_al is invalid. Received: " + tag);
        }
        // Number 111, the only partner card layout, between the nework and residence runs in
        // ordinal order.
        case  LAYOUT_VIEWPARTNERCARDKDP: {
            if ("layout/view_partner_card_kdp_0".equals(tag)) {
                return new ViewPartnerCardKdpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_partner_card_kdp is invalid. Received: " + tag);
        }
        // Number 112 opens the residence layouts, 112 to 122, which mirror the nework ones from 99
        // to 109 in naming.
        case  LAYOUT_VIEWRESIDENCEBANNERCONCATITEMAL: {
            if ("layout/view_residence_banner_concat_item_al_0".equals(tag)) {
                return new ViewResidenceBannerConcatItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_banner_concat_item_al is invalid. Received: " + tag);
        }
        // Number 113; its tag is a prefix of the skeleton tag for 114, and equals needs the whole
        // string.
        case  LAYOUT_VIEWRESIDENCEBANNERITEMAL: {
            if ("layout/view_residence_banner_item_al_0".equals(tag)) {
                return new ViewResidenceBannerItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_banner_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESIDENCEBANNERITEMSKELETONAL: {
            if ("layout/view_residence_banner_item_skeleton_al_0".equals(tag)) {
                return new ViewResidenceBannerItemSkeletonAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_banner_item_skeleton_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESIDENCEGUESTIMAGEGALLERYAL: {
            if ("layout/view_residence_guest_image_gallery_al_0".equals(tag)) {
                return new ViewResidenceGuestImageGalleryAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_guest_image_gallery_al is invalid. Received: " + tag);
        }
        // Number 116, (116 - 1) / 50 = 2.
        case  LAYOUT_VIEWRESIDENCEHOMEICONCONCATITEMAL: {
            if ("layout/view_residence_home_icon_concat_item_al_0".equals(tag)) {
                return new ViewResidenceHomeIconConcatItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_home_icon_concat_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESIDENCEHOMEICONITEMAL: {
            if ("layout/view_residence_home_icon_item_al_0".equals(tag)) {
                return new ViewResidenceHomeIconItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_home_icon_item_al is invalid. Received: " + tag);
        }
        // Number 118, the residence icon skeleton, distinct from 117.
        case  LAYOUT_VIEWRESIDENCEHOMEICONITEMSKELETONAL: {
            if ("layout/view_residence_home_icon_item_skeleton_al_0".equals(tag)) {
                return new ViewResidenceHomeIconItemSkeletonAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_home_icon_item_skeleton_al is invalid. Received: " + tag);
        }
        // Number 119; numbers 119 to 122 are the four residence latest notice layouts.
        case  LAYOUT_VIEWRESIDENCELATESTNOTICEITEMAL: {
            if ("layout/view_residence_latest_notice_item_al_0".equals(tag)) {
                return new ViewResidenceLatestNoticeItemAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_latest_notice_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESIDENCELATESTNOTICEITEMEMPTYAL: {
            if ("layout/view_residence_latest_notice_item_empty_al_0".equals(tag)) {
                return new ViewResidenceLatestNoticeItemEmptyAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_latest_notice_item_empty_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESIDENCELATESTNOTICEITEMSKELETONAL: {
            if ("layout/view_residence_latest_notice_item_skeleton_al_0".equals(tag)) {
                return new ViewResidenceLatestNoticeItemSkeletonAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_latest_notice_item_skeleton_al is invalid. Received: " + tag);
        }
        // Number 122, the last residence layout.
        case  LAYOUT_VIEWRESIDENCELATESTNOTICEITEMTOPICAL: {
            if ("layout/view_residence_latest_notice_item_topic_al_0".equals(tag)) {
                return new ViewResidenceLatestNoticeItemTopicAlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_residence_latest_notice_item_topic_al is invalid. Received: " + tag);
        }
        // Number 123; (123 - 1) / 50 = 2.
        case  LAYOUT_VIEWSTOPLOADMORE: {
            if ("layout/view_stop_load_more_0".equals(tag)) {
                return new ViewStopLoadMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_stop_load_more is invalid. Received: " + tag);
        }
        // Number 124 wraps the root in a one-element array; the multi-root overload builds the
        // same binding from the caller's array.
        case  LAYOUT_VIEWTABSSKELETON: {
            if ("layout/view_tabs_skeleton_0".equals(tag)) {
                return new ViewTabsSkeletonBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_tabs_skeleton is invalid. Received: " + tag);
        }
        }
        // Inside this class, getDataBinder only calls this method for group 2, 101 to 124, so only
        // an outside call with another number reaches this null.
        return null;
    }

    /**
     * Maps a root tag string to its R.layout value, the reverse of the check the group methods
     * make; for example "layout/view_stop_load_more_0" gives R.layout.view_stop_load_more. It
     * returns 0 for a null or unknown tag, the same 0 that SparseIntArray.get gives for an unknown
     * layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so without this check a null tag would still be looked up;
        // returning 0 first keeps the answer for null the same as for any unknown tag.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag; the conditional after it avoids unboxing a
        // null Integer, which would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name put under a Br id, for example 0 gives "_all" and 111 gives "vm".
     * SparseArray.get returns null for any id not put, such as 113 or a negative id, and that null
     * is returned as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers this one depends on: the androidx base adapters mapper, then those of the
     * base, membership and notification packages. A new list with new mapper instances is built on
     * every call, so changing the returned list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four adds that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
        result.add(new com.valmera.projectsea.membership.DataBinderMapperImpl());
        result.add(new com.valmera.projectsea.notification.DataBinderMapperImpl());
        return result;
    }

    /**
     * Br id to name table. Ids run from 0 to 112 without gaps, in ordinal alphabetical order of
     * the names, so "placeHolder" (81) sorts before "placeholder" (82) and "subTitle" (92) before
     * "subtitle" (93). Those pairs are separate keys: a lookup for one id never returns the other
     * spelling.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 113 equals the number of puts, ids 0 through 112; only convertBrIdToString
         * reads the table inside this class.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(113);

        static {
            // Id 0 is put as well, so convertBrIdToString(0) yields "_all" rather than null; '_'
            // sorts before every lowercase letter, which keeps it first.
            sKeys.put(0, "_all");
            sKeys.put(1, "actionbarModel");
            sKeys.put(2, "actionbarThemeModel");
            sKeys.put(3, "alUser");
            sKeys.put(4, "appStyle");
            sKeys.put(5, "backgroundColorRes");
            sKeys.put(6, "badgeModel");
            sKeys.put(7, "badgeThemeModel");
            sKeys.put(8, "bgColor");
            sKeys.put(9, "btnModel");
            sKeys.put(10, "btnThemeModel");
            sKeys.put(11, "bundle");
            sKeys.put(12, "buttonThemeModel");
            sKeys.put(13, "cardBackgroundColorRes");
            sKeys.put(14, "cardLoadingModel");
            sKeys.put(15, "cardText");
            sKeys.put(16, "content");
            sKeys.put(17, "contentDescriptionLeft");
            sKeys.put(18, "contentDescriptionRight");
            sKeys.put(19, "data");
            sKeys.put(20, "dialogType");
            sKeys.put(21, "dimText");
            sKeys.put(22, "displayText");
            sKeys.put(23, "earn");
            sKeys.put(24, "editTextThemeModel");
            sKeys.put(25, "enable");
            sKeys.put(26, "errorText");
            sKeys.put(27, "font");
            sKeys.put(28, "fontBase");
            sKeys.put(29, "homevm");
            sKeys.put(30, "icon");
            sKeys.put(31, "iconImageKey");
            sKeys.put(32, "iconUrl");
            sKeys.put(33, "imageRes");
            sKeys.put(34, "imageUrlProduct");
            sKeys.put(35, "inAppWebPageModel");
            sKeys.put(36, "isCheckedLeft");
            sKeys.put(37, "isCheckedRight");
            sKeys.put(38, "isExpanded");
            sKeys.put(39, "isFocus");
            sKeys.put(40, "isKDPLoading");
            sKeys.put(41, "isKDPMode");
            sKeys.put(42, "isNeWorkOwner");
            sKeys.put(43, "isShow");
            sKeys.put(44, "isShowDimLayer");
            sKeys.put(45, "isShowErrorText");
            sKeys.put(46, "isShowItemTag");
            sKeys.put(47, "isShowMainAccessKeyButton");
            sKeys.put(48, "isShowTitle40x40");
            sKeys.put(49, "isSkeletonMode");
            sKeys.put(50, "isVisible");
            sKeys.put(51, "isWechatInstalled");
            sKeys.put(52, "item");
            // "k11user" sits between "item" and "kDollarLoadingModel" because '1' sorts before
            // 'D', which in turn sorts before the 'd' of "kdpPoint".
            sKeys.put(53, "k11user");
            sKeys.put(54, "kDollarLoadingModel");
            sKeys.put(55, "kdpPoint");
            sKeys.put(56, "listener");
            sKeys.put(57, "listenerJoinNow");
            sKeys.put(58, "listenerLiveStory");
            sKeys.put(59, "listenerPropertyItem");
            sKeys.put(60, "loadingAsset");
            sKeys.put(61, "loadingAssetDefault");
            sKeys.put(62, "loadingFragmentType");
            sKeys.put(63, "loadingModel");
            sKeys.put(64, "marginStartKeyButton");
            sKeys.put(65, "marginTopKeyButton");
            sKeys.put(66, "max");
            sKeys.put(67, "model");
            sKeys.put(68, "modelKDP");
            sKeys.put(69, "modelLogin");
            sKeys.put(70, "modelNonLogin");
            sKeys.put(71, "modelUI");
            sKeys.put(72, "name");
            sKeys.put(73, "nameProduct");
            sKeys.put(74, "nameShop");
            sKeys.put(75, "nameTag");
            sKeys.put(76, "needVerify");
            sKeys.put(77, "onClickKeyButtonListener");
            sKeys.put(78, "onClickLeft");
            sKeys.put(79, "onClickRight");
            sKeys.put(80, "onClickView");
            sKeys.put(81, "placeHolder");
            // Differs from the id above only in the case of one letter; both names are registered,
            // with ids 81 and 82.
            sKeys.put(82, "placeholder");
            sKeys.put(83, "position");
            sKeys.put(84, "priceDiscount");
            sKeys.put(85, "priceOriginal");
            sKeys.put(86, "reasonName");
            sKeys.put(87, "selected");
            sKeys.put(88, "selectedPosition");
            sKeys.put(89, "showStateMessage");
            sKeys.put(90, "status");
            sKeys.put(91, "statusString");
            sKeys.put(92, "subTitle");
            sKeys.put(93, "subtitle");
            sKeys.put(94, "tabThemeModel");
            sKeys.put(95, "tagContent");
            sKeys.put(96, "text");
            sKeys.put(97, "textColor");
            sKeys.put(98, "textSize");
            sKeys.put(99, "theme");
            sKeys.put(100, "themeModel");
            sKeys.put(101, "themeModelHomeBottomNav");
            sKeys.put(102, "title");
            sKeys.put(103, "titleGoToEShop");
            sKeys.put(104, "titleLeft");
            sKeys.put(105, "titleProductForYou");
            sKeys.put(106, "titleRight");
            sKeys.put(107, "titleStyle");
            sKeys.put(108, "viewModelCoupon");
            sKeys.put(109, "viewModelRedeemable");
            sKeys.put(110, "viewWidth");
            sKeys.put(111, "vm");
            // 112 is the highest id; convertBrIdToString returns null for 113 and above.
            sKeys.put(112, "webPageModel");
        }
    }

    /**
     * Maps root tag strings to R.layout values, the reverse direction of the tag checks in the
     * createBindingGroup methods. Every key has the form "layout/<layout name>_0", and the 124
     * keys match the 124 LAYOUT_ constants one for one, so a tag that passes a group method's
     * check is also found by getLayoutId.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Initial capacity 124, the number of entries put below; getLayoutId is the only reader
         * inside this class.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

        static {
            // Each value here is the key of the matching INTERNAL_LAYOUT_ID_LOOKUP entry, so a
            // found tag can be passed on to getDataBinder:
            // "layout/activity_forest_sport_and_lifestyle_list_0" gives the R.layout value that
            // maps to 1.
            sKeys.put("layout/activity_forest_sport_and_lifestyle_list_0", R.layout.activity_forest_sport_and_lifestyle_list);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_member_club_kdp_0", R.layout.activity_member_club_kdp);
            sKeys.put("layout/fragment_forest_sport_and_lifestyle_list_0", R.layout.fragment_forest_sport_and_lifestyle_list);
            sKeys.put("layout/fragment_home_al_0", R.layout.fragment_home_al);
            sKeys.put("layout/fragment_home_articles_al_0", R.layout.fragment_home_articles_al);
            sKeys.put("layout/fragment_home_feed_new_0", R.layout.fragment_home_feed_new);
            sKeys.put("layout/fragment_home_happening_al_0", R.layout.fragment_home_happening_al);
            sKeys.put("layout/fragment_home_humansa_0", R.layout.fragment_home_humansa);
            sKeys.put("layout/fragment_home_k11_0", R.layout.fragment_home_k11);
            sKeys.put("layout/fragment_home_membership_al_0", R.layout.fragment_home_membership_al);
            sKeys.put("layout/fragment_home_moma_al_0", R.layout.fragment_home_moma_al);
            sKeys.put("layout/fragment_home_privilege_al_0", R.layout.fragment_home_privilege_al);
            sKeys.put("layout/fragment_home_promotion_al_0", R.layout.fragment_home_promotion_al);
            sKeys.put("layout/fragment_home_property_add_bottom_al_0", R.layout.fragment_home_property_add_bottom_al);
            sKeys.put("layout/fragment_home_whatsnew_al_0", R.layout.fragment_home_whatsnew_al);
            sKeys.put("layout/fragment_member_club_0", R.layout.fragment_member_club);
            sKeys.put("layout/fragment_member_club_guest_0", R.layout.fragment_member_club_guest);
            sKeys.put("layout/fragment_member_club_main_0", R.layout.fragment_member_club_main);
            sKeys.put("layout/fragment_member_club_member_al_0", R.layout.fragment_member_club_member_al);
            sKeys.put("layout/fragment_member_club_member_k11_0", R.layout.fragment_member_club_member_k11);
            sKeys.put("layout/fragment_member_club_member_kdp_0", R.layout.fragment_member_club_member_kdp);
            sKeys.put("layout/fragment_member_club_member_kdp_original_0", R.layout.fragment_member_club_member_kdp_original);
            sKeys.put("layout/fragment_nework_al_0", R.layout.fragment_nework_al);
            sKeys.put("layout/fragment_nework_guest_al_0", R.layout.fragment_nework_guest_al);
            sKeys.put("layout/fragment_nework_owner_al_0", R.layout.fragment_nework_owner_al);
            sKeys.put("layout/fragment_residence_al_0", R.layout.fragment_residence_al);
            sKeys.put("layout/fragment_residence_guest_al_0", R.layout.fragment_residence_guest_al);
            sKeys.put("layout/fragment_residence_owner_al_0", R.layout.fragment_residence_owner_al);
            sKeys.put("layout/view_alert_message_0", R.layout.view_alert_message);
            sKeys.put("layout/view_bottom_nav_item_0", R.layout.view_bottom_nav_item);
            sKeys.put("layout/view_bottom_nav_space_0", R.layout.view_bottom_nav_space);
            sKeys.put("layout/view_crazy_ad_0", R.layout.view_crazy_ad);
            sKeys.put("layout/view_forest_sport_life_style_list_item_0", R.layout.view_forest_sport_life_style_list_item);
            sKeys.put("layout/view_greeting_message_item_0", R.layout.view_greeting_message_item);
            sKeys.put("layout/view_home_bottom_key_icon_0", R.layout.view_home_bottom_key_icon);
            // The tag for view_home_bottom_nav, number 37; since both getDataBinder overloads
            // build this layout, the id found here works for either.
            sKeys.put("layout/view_home_bottom_nav_0", R.layout.view_home_bottom_nav);
            sKeys.put("layout/view_home_content_item_join_now_0", R.layout.view_home_content_item_join_now);
            sKeys.put("layout/view_home_content_item_skeleton_0", R.layout.view_home_content_item_skeleton);
            sKeys.put("layout/view_home_content_item_story_0", R.layout.view_home_content_item_story);
            sKeys.put("layout/view_home_feed_accept_kdollar_0", R.layout.view_home_feed_accept_kdollar);
            sKeys.put("layout/view_home_feed_divider_0", R.layout.view_home_feed_divider);
            sKeys.put("layout/view_home_feed_location_0", R.layout.view_home_feed_location);
            sKeys.put("layout/view_home_feed_restaurant_0", R.layout.view_home_feed_restaurant);
            sKeys.put("layout/view_home_feed_restaurant_item_0", R.layout.view_home_feed_restaurant_item);
            sKeys.put("layout/view_home_feed_restaurant_see_more_item_0", R.layout.view_home_feed_restaurant_see_more_item);
            sKeys.put("layout/view_home_feed_shop_0", R.layout.view_home_feed_shop);
            sKeys.put("layout/view_home_feed_shop_item_0", R.layout.view_home_feed_shop_item);
            sKeys.put("layout/view_home_feed_tabs_0", R.layout.view_home_feed_tabs);
            sKeys.put("layout/view_home_feed_tabs_al_0", R.layout.view_home_feed_tabs_al);
            sKeys.put("layout/view_home_feed_tag_0", R.layout.view_home_feed_tag);
            sKeys.put("layout/view_home_greeting_0", R.layout.view_home_greeting);
            sKeys.put("layout/view_home_kdollar_0", R.layout.view_home_kdollar);
            sKeys.put("layout/view_home_kdollar_header_0", R.layout.view_home_kdollar_header);
            sKeys.put("layout/view_home_kdollar_header_guest_section_0", R.layout.view_home_kdollar_header_guest_section);
            sKeys.put("layout/view_home_kdollar_header_join_kdp_section_0", R.layout.view_home_kdollar_header_join_kdp_section);
            sKeys.put("layout/view_home_kdollar_header_kdp_section_0", R.layout.view_home_kdollar_header_kdp_section);
            sKeys.put("layout/view_home_live_greeting_0", R.layout.view_home_live_greeting);
            sKeys.put("layout/view_home_moma_feature_title_item_0", R.layout.view_home_moma_feature_title_item);
            sKeys.put("layout/view_home_moma_see_more_button_0", R.layout.view_home_moma_see_more_button);
            sKeys.put("layout/view_home_moma_shopping_item_0", R.layout.view_home_moma_shopping_item);
            sKeys.put("layout/view_home_product_goto_shop_0", R.layout.view_home_product_goto_shop);
            sKeys.put("layout/view_home_product_item_0", R.layout.view_home_product_item);
            sKeys.put("layout/view_home_property_al_0", R.layout.view_home_property_al);
            sKeys.put("layout/view_home_property_al_add_item_0", R.layout.view_home_property_al_add_item);
            sKeys.put("layout/view_home_property_al_item_0", R.layout.view_home_property_al_item);
            sKeys.put("layout/view_home_ticket_item_0", R.layout.view_home_ticket_item);
            sKeys.put("layout/view_home_top_menu_0", R.layout.view_home_top_menu);
            sKeys.put("layout/view_home_top_tab_0", R.layout.view_home_top_tab);
            sKeys.put("layout/view_home_top_tab_item_0", R.layout.view_home_top_tab_item);
            sKeys.put("layout/view_item_story_title_0", R.layout.view_item_story_title);
            sKeys.put("layout/view_list_content_0", R.layout.view_list_content);
            sKeys.put("layout/view_list_product_0", R.layout.view_list_product);
            sKeys.put("layout/view_list_ticket_0", R.layout.view_list_ticket);
            sKeys.put("layout/view_live_story_item_0", R.layout.view_live_story_item);
            sKeys.put("layout/view_live_story_item_skeleton_0", R.layout.view_live_story_item_skeleton);
            sKeys.put("layout/view_member_card_face_al_nework_0", R.layout.view_member_card_face_al_nework);
            sKeys.put("layout/view_member_card_face_al_nwc_0", R.layout.view_member_card_face_al_nwc);
            sKeys.put("layout/view_member_card_face_al_other_0", R.layout.view_member_card_face_al_other);
            sKeys.put("layout/view_member_card_face_al_resident_0", R.layout.view_member_card_face_al_resident);
            sKeys.put("layout/view_member_card_face_k11_0", R.layout.view_member_card_face_k11);
            sKeys.put("layout/view_member_card_face_kdp_0", R.layout.view_member_card_face_kdp);
            sKeys.put("layout/view_member_card_kdollar_al_0", R.layout.view_member_card_kdollar_al);
            sKeys.put("layout/view_member_card_kdollar_k11_0", R.layout.view_member_card_kdollar_k11);
            sKeys.put("layout/view_member_card_kdollar_kdp_0", R.layout.view_member_card_kdollar_kdp);
            sKeys.put("layout/view_member_card_kdollar_kdp_original_0", R.layout.view_member_card_kdollar_kdp_original);
            sKeys.put("layout/view_member_center_kdollar_header_0", R.layout.view_member_center_kdollar_header);
            sKeys.put("layout/view_member_club_guest_content_item_0", R.layout.view_member_club_guest_content_item);
            sKeys.put("layout/view_member_club_member_content_al_item_0", R.layout.view_member_club_member_content_al_item);
            sKeys.put("layout/view_member_club_member_content_k11_item_0", R.layout.view_member_club_member_content_k11_item);
            sKeys.put("layout/view_member_club_member_content_kdp_item_0", R.layout.view_member_club_member_content_kdp_item);
            sKeys.put("layout/view_member_club_member_kdp_shortcut_item_0", R.layout.view_member_club_member_kdp_shortcut_item);
            sKeys.put("layout/view_member_club_member_one_login_status_0", R.layout.view_member_club_member_one_login_status);
            sKeys.put("layout/view_member_club_spending_k11_0", R.layout.view_member_club_spending_k11);
            sKeys.put("layout/view_member_club_tab_item_0", R.layout.view_member_club_tab_item);
            // The tag of the View-array layout 96; the tag of view_member_club_tab_item, one line
            // above, is a separate key.
            sKeys.put("layout/view_member_club_tabs_0", R.layout.view_member_club_tabs);
            sKeys.put("layout/view_membership_banner_item_al_0", R.layout.view_membership_banner_item_al);
            sKeys.put("layout/view_membership_image_item_al_0", R.layout.view_membership_image_item_al);
            sKeys.put("layout/view_nework_banner_concat_item_al_0", R.layout.view_nework_banner_concat_item_al);
            sKeys.put("layout/view_nework_banner_item_al_0", R.layout.view_nework_banner_item_al);
            sKeys.put("layout/view_nework_banner_item_skeleton_al_0", R.layout.view_nework_banner_item_skeleton_al);
            sKeys.put("layout/view_nework_guest_image_gallery_al_0", R.layout.view_nework_guest_image_gallery_al);
            sKeys.put("layout/view_nework_home_icon_concat_item_al_0", R.layout.view_nework_home_icon_concat_item_al);
            sKeys.put("layout/view_nework_home_icon_item_al_0", R.layout.view_nework_home_icon_item_al);
            sKeys.put("layout/view_nework_home_icon_item_skeleton_al_0", R.layout.view_nework_home_icon_item_skeleton_al);
            sKeys.put("layout/view_nework_latest_notice_item_al_0", R.layout.view_nework_latest_notice_item_al);
            sKeys.put("layout/view_nework_latest_notice_item_empty_al_0", R.layout.view_nework_latest_notice_item_empty_al);
            sKeys.put("layout/view_nework_latest_notice_item_skeleton_al_0", R.layout.view_nework_latest_notice_item_skeleton_al);
            sKeys.put("layout/view_nework_latest_notice_item_topic_al_0", R.layout.view_nework_latest_notice_item_topic_al);
            sKeys.put("layout/view_nework_latest_notice_item_view_all_al_0", R.layout.view_nework_latest_notice_item_view_all_al);
            sKeys.put("layout/view_partner_card_kdp_0", R.layout.view_partner_card_kdp);
            sKeys.put("layout/view_residence_banner_concat_item_al_0", R.layout.view_residence_banner_concat_item_al);
            sKeys.put("layout/view_residence_banner_item_al_0", R.layout.view_residence_banner_item_al);
            sKeys.put("layout/view_residence_banner_item_skeleton_al_0", R.layout.view_residence_banner_item_skeleton_al);
            sKeys.put("layout/view_residence_guest_image_gallery_al_0", R.layout.view_residence_guest_image_gallery_al);
            sKeys.put("layout/view_residence_home_icon_concat_item_al_0", R.layout.view_residence_home_icon_concat_item_al);
            sKeys.put("layout/view_residence_home_icon_item_al_0", R.layout.view_residence_home_icon_item_al);
            sKeys.put("layout/view_residence_home_icon_item_skeleton_al_0", R.layout.view_residence_home_icon_item_skeleton_al);
            sKeys.put("layout/view_residence_latest_notice_item_al_0", R.layout.view_residence_latest_notice_item_al);
            sKeys.put("layout/view_residence_latest_notice_item_empty_al_0", R.layout.view_residence_latest_notice_item_empty_al);
            sKeys.put("layout/view_residence_latest_notice_item_skeleton_al_0", R.layout.view_residence_latest_notice_item_skeleton_al);
            sKeys.put("layout/view_residence_latest_notice_item_topic_al_0", R.layout.view_residence_latest_notice_item_topic_al);
            sKeys.put("layout/view_stop_load_more_0", R.layout.view_stop_load_more);
            // The last entry, the tag of view_tabs_skeleton (124), which completes the 124 keys,
            // one per LAYOUT_ constant.
            sKeys.put("layout/view_tabs_skeleton_0", R.layout.view_tabs_skeleton);
        }
    }
}
