package com.welbelia.ecard.pub.user.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.welbelia.Module.bean.AppMerchantEstateImplBean;
import com.welbelia.Module.bean.UserInfo;
import com.welbelia.basic.pub.view.newbase.AppConfiguration;
import com.welbelia.ecard.pub.user.UserModule;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user requests: what their bodies carry. */
@RunWith(RobolectricTestRunner.class)
public class UserServerInterfaceTest {

    @Test
    public void anInviteCodeCheckSendsTheInviteCode() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        new AppConfiguration.Builder().create(app);
        AppMerchantEstateImplBean estate = new AppMerchantEstateImplBean();
        estate.setAppEstateId("E1");
        MMKVHelper.initObjs4AppMerchantEstate(estate);
        UserModule.getInstance().init(app, new ServerOption("http://localhost/CardAppService.svc", "ICardAppService"), null, true);
        UserServerInterface.CheckInviteCodeArg arg =
                new UserServerInterface.CheckInviteCodeArg(new UserInfo("u1", "token-1", "", "", ""), 0);
        arg.setInviteCode("INV23");

        String jsonData = (String) new UserServerInterface.CheckInviteCode(arg).getHttpRequestArgs()[0].getValue();

        assertEquals("INV23", new Gson().fromJson(jsonData, JsonObject.class).get("InviteCode").getAsString());
    }
}
