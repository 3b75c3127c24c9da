package com.welbelia.ecard.pub.user.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.welbelia.Module.bean.AppMerchantEstateImplBean;
import com.welbelia.basic.pub.view.newbase.AppConfiguration;
import com.welbelia.ecard.ECardModule;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card requests: what their bodies carry. */
@RunWith(RobolectricTestRunner.class)
public class ECardServerInterfaceTest {

    @Test
    public void aCardDeletionSendsTheCardId() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        new AppConfiguration.Builder().create(app);
        AppMerchantEstateImplBean estate = new AppMerchantEstateImplBean();
        estate.setAppEstateId("E1");
        MMKVHelper.initObjs4AppMerchantEstate(estate);
        ECardModule.getInstance().init(app, new ServerOption("http://localhost/CardAppService.svc", "ICardAppService"), null, true);

        String jsonData = (String) ECardServerInterface.DeleteECard.newInstance(Locale.ENGLISH,
                new ECardServerInterface.DeleteECardArg("C42")).getHttpRequestArgs()[0].getValue();

        assertEquals("C42", new Gson().fromJson(jsonData, JsonObject.class).get("ECardId").getAsString());
    }
}
