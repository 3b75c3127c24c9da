/*
 * Loads category items from the "GetItemClass" SOAP method into a map supplied by the caller,
 * showing a progress dialog while the request runs. The three execute() strings are sent in order
 * as type, ParentId and OpenType. Each returned item is stored as its ItemClassId mapped to its
 * name in the local language. Afterwards a broadcast chosen by type tells listeners the map is
 * ready.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.newworld.R;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * @TODO:获取分类
 */
public class GetItemClass extends AsyncTask<String, String, String> {
    /**
     * The caller's map, filled in place in server order; a repeated id overwrites the name but
     * keeps its first position.
     */
    private LinkedHashMap<String, String> maps;
    private Context context;
    private final String TAG = this.getClass().getSimpleName();
    private ProgressDialog progress;
    /**
     * Parsed from the first execute() argument and read in onPostExecute to pick the broadcast: 1
     * sends get_classes, 2 sends get_classify, and any other value sends none.
     */
    private int type;
    public GetItemClass(Context context,LinkedHashMap<String, String> maps) {
        this.context = context;
        this.maps=maps;
    }
    @Override
    public void onPreExecute(){
        super.onPreExecute();
        progress=new ProgressDialog(context);
        progress.setMessage(context.getString(R.string.malfunction_get_kinds_of_category));
        // The user can cancel the dialog with the back button but not by touching outside it.
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

    }
    @Override
    protected String doInBackground(String... strings) {
    type=Integer.parseInt(strings[0]);
        SoapObject test= (SoapObject) MalfunctionUtilsClass.webserviceRequest(
       "GetItemClass",new String[]{"type","ParentId","OpenType"},strings).bodyIn;
        String result="";
        if(test!=null){
            result=test.getPropertyAsString("GetItemClassResult");
            if (result!=null){
                return result;
            }else{
                return null;
            }
        }else{
            return null;
        }
    }
    @Override
    public void onPostExecute(String result){
        super.onPostExecute(result);

        int id_local=MalfunctionModule.getLanguageId4Local();
        if(result==null){
            com.welbelia.utils.resource.Toast.Short(context, R.string.no_result_respond);
        }else{
            try {
                JSONArray array=new JSONArray(result);
                for(int i=0;i<array.length();i++){
                    JSONObject obj=array.getJSONObject(i);
                    String name=null;
                    // Language 0, 1 and 2 pick the simplified Chinese, traditional Chinese and
                    // English names; any other id stores a null name for the item.
                    switch (id_local){
                        case 0:
                            name=obj.getString("ItemSimChiName");
                            break;
                        case 1:
                            name=obj.getString("ItemChiName");
                            break;
                        case 2:
                            name=obj.getString("ItemEngName");
                            break;
                    }
                    String id=obj.getString("ItemClassId");
                    maps.put(id,name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The broadcast is sent whether the result was null, parsed fully or parsed only up to a
        // bad element, so listeners are notified in each case.
        switch (type){
            case 1:
                //返回分类
                Intent intent=new Intent("cradapp.project.cic_cr.action.get_classes");
                context.sendBroadcast(intent);
                break;
            case 2:
                //返回分类
                Intent intent1=new Intent("cradapp.project.cic_cr.action.get_classify");
                context.sendBroadcast(intent1);
                break;
        }

        // The dialog is dismissed and the field cleared on every path, since nothing in
        // onPostExecute returns before this point.
        if(progress!=null){
            progress.dismiss();
            progress=null;
        }

    }

}
