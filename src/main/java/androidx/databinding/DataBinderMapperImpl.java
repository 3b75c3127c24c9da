// Generated code that the tree lacks: the root mapper that the data binding build step writes in
// the app, which brings in the app module's mapper and through it every module's.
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
        // Looked up by name when a layout is not found, so a module not yet built is passed over.
        // addMapper(String) takes the package and adds ".DataBinderMapperImpl" itself.
        addMapper(APP_PACKAGE);
        for (String module : MODULES.split(" +")) addMapper(module.replace("~", APP_PACKAGE));
    }
}
