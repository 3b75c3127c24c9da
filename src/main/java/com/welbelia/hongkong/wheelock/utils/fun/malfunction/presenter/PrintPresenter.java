/*
 * Fetches the details of one malfunction record and formats them as a fixed-width text receipt for
 * the attached view to print. print sends the request with the current user's id and token. On
 * success it parses the JSON array and takes its first record, then maps it through
 * getPrintContent into a PrintContent and through getPrintContentString into text. That text goes
 * to the view's startPrintV2. The position type and malfunction id given to the constructor are
 * the only state, and each step reads getView().getContext(), so the view must be attached both
 * when print starts and when the response arrives.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.PrintContentRequesters;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalFunctionDetailData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.WorkRecordData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.print.PrintContent;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.PrintView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.serverrequest.OnReceiveHttpSuccResultListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newworld.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PrintPresenter extends BasePresenter<PrintView> {
    /**
     * Passed unchanged to the print-content request.
     */
    private int mPositionType;
    /**
     * Kept as a string and parsed to long when requesting, so it must be a decimal number or print
     * throws NumberFormatException.
     */
    private String malfunctionId;

    @Override
    public void attachView(PrintView view) {
        super.attachView(view);
    }

    public PrintPresenter(int positionType, String malfunctionId) {
        mPositionType = positionType;
        this.malfunctionId = malfunctionId;
    }

    /**
     * Resolves every name through the view's Context, so it needs an attached view.
     */
    private PrintContent getPrintContent(MalFunctionDetailData data){
        // A manager record shows the director name as the service name; any other record shows the
        // service user name.
        String serviceName = data.isManager() ? data.getDirectorName(getView().getContext()) :
                data.getServiceUserName(getView().getContext());
        PrintContent printContent = new PrintContent(data.getUserName(getView().getContext()),
                String.valueOf(data.getMalfunctionNo()),
                data.getRoomNo(),
                data.getContactName(),
                data.getContact(),
                data.getMTypeName(getView().getContext()),
                data.getURemark(),
                data.getMaterialCost(),
                data.getLaborCost(),
                data.getServiceToTime(),
                serviceName,
                data.getClerkUserName(getView().getContext()),
                data.getWorkingList());
        return printContent;
    }

    @NonNull
    private String getPrintContentString(PrintContent printContent) {
        // The total is a float sum of material and labor cost printed with Java float formatting,
        // so 100 and 50 give the line 合計 150.0.
        float totalPrice = printContent.getMaterialPrice() + printContent.getLaborPrice();
        String serviceTimeString = printContent.getServiceToTime();
        // Timestamps are expected as date and time joined by T: splitting xTy gives [x, y],
        // printed as x y. A value with no T leaves only index 0, so reading index 1 throws.
        String[] serviceTimeArray = serviceTimeString.split("T");

        // The completion time comes from the last work record, so the list must be non-empty; with
        // zero records get(-1) throws.
        int lastIndex = printContent.getWorkRecordDataList().size() - 1;
        String workEndTimeString = printContent.getWorkRecordDataList().get(lastIndex).getWorkEndTime();
        String[] workEndTimeArray = workEndTimeString.split("T");

        // Labels are padded with spaces so the values line up in one column on the narrow receipt.
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("編號        "+printContent.getMalFunctionNo()+"\n");
        sBuilder.append("租戶備用名  "+printContent.getPostOwner()+"\n");
        sBuilder.append("房號        "+printContent.getRoomNo()+"\n");
        sBuilder.append("報事人      "+printContent.getUserName()+"\n");
        sBuilder.append("電話        "+printContent.getPhoneNumber()+"\n");
        sBuilder.append("報事分類    "+printContent.getPostClassify()+"\n");
        sBuilder.append("報事內容    "+printContent.getUserComment()+"\n");
        sBuilder.append("材料費用    "+printContent.getMaterialPrice()+"\n");
        sBuilder.append("人工費用    "+printContent.getLaborPrice()+"\n");
        sBuilder.append("合計        "+totalPrice+"\n");
        sBuilder.append("維修記錄    "+"維修工作記錄\n");
        // Each work record adds one remark line, indented to the value column.
        for (WorkRecordData workRecordData:printContent.getWorkRecordDataList()) {
            sBuilder.append("            "+workRecordData.getWorkRemark()+"\n");
        }
        sBuilder.append("接單時間    "+serviceTimeArray[0]+" "+serviceTimeArray[1]+"\n");
        sBuilder.append("接單人      "+printContent.getServiceName()+"\n");
        sBuilder.append("完成時間    "+workEndTimeArray[0]+" "+workEndTimeArray[1]+"\n");
        sBuilder.append("修理人      "+printContent.getWorkerName()+"\n");
        // The blank lines after the customer-confirmation label leave space before the bilingual
        // acceptance statement.
        sBuilder.append("客戶確認"+"\n\n\n\n");
        sBuilder.append("\n");
        sBuilder.append("\n\n\n");
        sBuilder.append("上述維修/安裝工作已滿意完工并同\n");
        sBuilder.append("意支付上述工程費用。The above\n");
        sBuilder.append("work has been carried out to our\n");
        sBuilder.append("satisfaction and we accepted the\n");
        sBuilder.append("      cost so incurred.\n\n\n");
        return sBuilder.toString();
    }

    private void startPrint(PrintContent printContent){
    }

    private void toPrintBillResultByLry(PrintContent printContent){
        Bitmap bitmap=BitmapFactory.decodeResource(getView().getContext().getResources(), R.drawable.logo5);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }


    public void print() {
        OnReceiveHttpSuccResultListener listener = new OnReceiveHttpSuccResultListener(getView().getContext()){
            @Override
            public void OnReceiveSuccHttpResult(String requestURL, String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // MalFunctionDetailData objects rather than generic maps.
                Type type = new TypeToken<ArrayList<MalFunctionDetailData>>(){}.getType();
                ArrayList<MalFunctionDetailData> datas = gson.fromJson(result,type);
                // A null or empty response ends without feedback, and only the first record is
                // printed even if more arrive.
                if (datas == null || datas.size() == 0)return;
                MalFunctionDetailData data = datas.get(0);
                // The response arrives asynchronously, so the view may have detached; this check
                // guards the getView calls inside the conversion.
                if (!isViewAttached())return;
                PrintContent printContent = toPrintContent(PrintPresenter.this, data);
                String printStringContent = toPrintContentString(PrintPresenter.this, printContent);
                // Checked again before the finished text is handed to the view.
                if (!isViewAttached())return;
                getView().startPrintV2(printStringContent);
            }
        };
        UserInterface clerkUser = MalfunctionModule.getInstance().getUser();
        String eid = clerkUser.getUserId();
        String token = clerkUser.getUserToken();
        // The user id and the malfunction id are both parsed as long, so a non-numeric value
        // throws before any request is sent; the result comes back only through the listener.
        PrintContentRequesters.GetPrintContent.start(getView().getContext(),mPositionType,Long.parseLong(eid), Long.parseLong(malfunctionId),token,listener);
    }

    /**
     * Static forwarders that run the private conversion steps on the presenter instance passed in;
     * the listener uses them.
     */
    public static PrintContent toPrintContent(PrintPresenter presenter,MalFunctionDetailData data){
        return presenter.getPrintContent(data);
    }

    public static String toPrintContentString(PrintPresenter presenter,PrintContent printContent){
        return presenter.getPrintContentString(printContent);
    }

}
