// Stands in for the androidx.databinding runtime (databinding-runtime), which Maven Central does
// not serve, and for the root mapper that the Android build generates in the app: the app
// module's mapper, which brings in the mappers of every module it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_PACKAGE = "com.valmera.projectsea";

    /**
     * The modules that have a mapper, found by name one by one while the app module's own mapper
     * is not yet part of the build (~ is the app package).
     */
    private static final String MODULES = "~.aboutclub ~.admin ~.akmerge ~.al_coupon ~.al_eshop ~.assetregister ~.atelier "
            + "~.base ~.base_compose ~.buyer ~.contactus ~.deeplink ~.entertain ~.events "
            + "~.facilities ~.feedback ~.general ~.generalconent ~.home ~.k11_coupon ~.kdp_coupon "
            + "~.kdp_pointconversion_citi ~.kdp_redeem_code ~.kdpay ~.kdpinstantearn ~.kdptopup "
            + "~.key_app ~.laundry ~.locationswitcher ~.loginregister ~.managementfee ~.membership "
            + "~.notification ~.one_login ~.one_login_ciam ~.one_parking ~.onewallet ~.parking "
            + "~.participatemerchants ~.partners ~.privatepolicy ~.privileges ~.promotion ~.redeem "
            + "~.registerspending ~.scanqrcode ~.settings ~.tandc ~.trade ~.upload_spending "
            + "~.webview nwg.kdp.about_k_dollar nwg.kdp.app nwg.kdp.base nwg.kdp.contact_us "
            + "nwg.kdp.faq nwg.kdp.global_search nwg.kdp.merchant";

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        if (addMapper(APP_PACKAGE)) return;
        for (String module : MODULES.split(" +")) addMapper(module.replace("~", APP_PACKAGE));
    }
}
