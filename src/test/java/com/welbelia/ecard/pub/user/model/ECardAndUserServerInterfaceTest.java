/*
 * Checks the JSON that the card deletion and invite-code check requests put in their first HTTP
 * argument. Before each test, MMKV and the app configuration are set up and an estate with id E1
 * is stored. Each test then initialises its module against a localhost endpoint, builds the
 * request and parses argument 0 with Gson to read one field. Nothing is sent; only the arguments
 * are built.
 */
package com.welbelia.ecard.pub.user.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.welbelia.Module.bean.AppMerchantEstateImplBean;
import com.welbelia.Module.bean.UserInfo;
import com.welbelia.basic.pub.view.newbase.AppConfiguration;
import com.welbelia.ecard.ECardModule;
import com.welbelia.ecard.pub.user.UserModule;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card and user requests: what their bodies carry. */
@RunWith(RobolectricTestRunner.class)
public class ECardAndUserServerInterfaceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerOption server = new ServerOption("http://localhost/CardAppService.svc", "ICardAppService");

    @Before
    public void configure() {
        MMKV.initialize(app);
        new AppConfiguration.Builder().create(app);
        // Stored before each test, so both tests start from the same current estate.
        AppMerchantEstateImplBean estate = new AppMerchantEstateImplBean();
        estate.setAppEstateId("E1");
        MMKVHelper.initObjs4AppMerchantEstate(estate);
    }

    @Test
    public void aCardDeletionSendsTheCardId() {
        ECardModule.getInstance().init(app, server, null, true);

        // Argument 0 holds the body as a JSON string, so it is cast and parsed rather than
        // compared whole; the check then depends only on the ECardId key.
        String jsonData = (String) ECardServerInterface.DeleteECard.newInstance(Locale.ENGLISH,
                new ECardServerInterface.DeleteECardArg("C42")).getHttpRequestArgs()[0].getValue();

        assertEquals("C42", new Gson().fromJson(jsonData, JsonObject.class).get("ECardId").getAsString());
    }

    @Test
    public void anInviteCodeCheckSendsTheInviteCode() {
        UserModule.getInstance().init(app, server, null, true);
        UserServerInterface.CheckInviteCodeArg arg =
                new UserServerInterface.CheckInviteCodeArg(new UserInfo("u1", "token-1", "", "", ""), 0);
        arg.setInviteCode("INV23");

        String jsonData = (String) new UserServerInterface.CheckInviteCode(arg).getHttpRequestArgs()[0].getValue();

        assertEquals("INV23", new Gson().fromJson(jsonData, JsonObject.class).get("InviteCode").getAsString());
    }
}
