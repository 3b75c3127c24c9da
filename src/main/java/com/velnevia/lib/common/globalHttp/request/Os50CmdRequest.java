/*
 * Holds one lock command request and turns it into the form fields sent by the service.
 */
package com.velnevia.lib.common.globalHttp.request;

import com.velnevia.lib.base.utils.StringUtils;
import com.velnevia.lib.common.http.base.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class Os50CmdRequest extends BaseRequest {
    private int step;
    private String adelsession;
    private String data;
    private String cmdtype;

    public String getAdelsession() {
        return adelsession;
    }

    public String getCmdtype() {
        return cmdtype;
    }

    public String getData() {
        return data;
    }

    /**
     * step and adelsession are always present. data and cmdtype are added only when
     * StringUtils.isNoEmpty accepts them, so an empty cmdtype sends no cmdtype field at all.
     */
    @Override
    public Map<String, String> getSignatureParameters() {
        Map<String, String> temp = new HashMap<>();
        // An unset step is sent as "0".
        temp.put("step", String.valueOf(step));
        // Put even when adelsession is null.
        temp.put("adelsession", adelsession);
        if (StringUtils.isNoEmpty(data)) {
            temp.put("data", data);
        }
        if (StringUtils.isNoEmpty(cmdtype)) {
            temp.put("cmdtype", cmdtype);
        }
        return temp;
    }

    public int getStep() {
        return step;
    }

    public void setAdelsession(String adelsession) {
        this.adelsession = adelsession;
    }

    public void setCmdtype(String cmdtype) {
        this.cmdtype = cmdtype;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
