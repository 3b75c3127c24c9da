/*
 * Parses a JSON array of work records, passed as the first execute argument, on a background
 * thread without any network call. doInBackground builds Record objects with a running count of
 * finished entries. It keeps the first entry and every later finished one, and broadcasts
 * "workdone" when no entry is unfinished. onPostExecute hands the records and the all-over flag to
 * the adapter, broadcasts "workListFull" once the adapter holds six or more items, and dismisses
 * the dialog opened in onPreExecute.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.WorkerConditionListItemAdapterV2;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart.WorkingListFragmentV2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWorkList extends AsyncTask<String,Void,Void> {
    private static int sRequestType = -1;

    private Context context;
    /**
     * Starts true and only turns false on an unfinished entry, so an empty array counts as all
     * over and triggers the workdone broadcast.
     */
    boolean allOver = true;
    private WorkerConditionListItemAdapterV2 adapter;
    private ProgressDialog progressDialog;
    private ArrayList<WorkingListFragmentV2.Record> parsedRecords;

    public GetWorkList(Context context,WorkerConditionListItemAdapterV2 adapter){
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    protected Void doInBackground(String... strings) {
        try {
            JSONArray array = new JSONArray(strings[0]);

            // The counter is raised before the Record is built, so finished entries are numbered
            // 1, 2, 3. For [over, not over, over] the records get 1, 1 and 2. The middle one is
            // dropped because it is neither first nor finished.
            int recordCount = 0;
            ArrayList<WorkingListFragmentV2.Record> records = new ArrayList<>();

            for(int i = 0 ; i < array.length() ; i++){
                JSONObject object = array.getJSONObject(i);

                String workStarTime = object.getString("WorkStartTime");
                String workEndTime = object.getString("WorkEndTime");
                String workRemark = object.getString("WorkRemark");

                boolean isOver = object.getBoolean("IsOver");
                if(!isOver){
                    allOver = false;
                }

                if(isOver){
                    recordCount++;
                }

                WorkingListFragmentV2.Record record = new WorkingListFragmentV2.Record(workStarTime,workEndTime,workRemark,isOver,recordCount);

                // The first entry is always kept, even if unfinished. A finished first entry
                // is added only once.
                if(records.size() == 0){
                    records.add(record);
                }
                else if(isOver){
                    records.add(record);
                }
            }

            //接收该条消息修改UI,标注动作全部成功
            if(allOver){
                Intent intent = new Intent("workdone");
                intent.putExtra("workdone",true);
                context.sendBroadcast(intent);
            }

            // Assigned only after the whole array parses. On a JSON error it stays null,
            // onPostExecute adds nothing but still notifies, and no workdone broadcast is sent.
            parsedRecords = records;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if(parsedRecords != null){
            adapter.setIsAllover(allOver);
            adapter.add(parsedRecords);
        }
        adapter.notifyDataSetChanged();

        // The threshold counts everything the adapter holds, including items added by earlier
        // runs, not only this batch.
        if(adapter.getCount() >= 6){
            Intent intent = new Intent("workListFull");
            intent.putExtra("workListFull",true);
            context.sendBroadcast(intent);
        }

        // Relies on onPreExecute having created the dialog, which AsyncTask runs before this
        // method.
        progressDialog.dismiss();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);

        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
