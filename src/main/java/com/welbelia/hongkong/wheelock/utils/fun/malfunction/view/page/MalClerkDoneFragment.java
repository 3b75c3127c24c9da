/*
 * End-of-work form for one malfunction. It reads the malfunction id from the fragment arguments in
 * onAttach, then binds the views and listeners in onViewCreated, so the id is set before any click
 * can submit. Materials are picked on a separate screen; each time it returns OK, the list is
 * redrawn and the material fee is summed again. Submit turns the service time in days into whole
 * months, multiplies that by the user's labour unit price, and passes the id, fees and material
 * ids to the presenter. A successful result type of 1 finishes the host activity with RESULT_OK.
 * Builder is the only shown way to create the fragment with its id argument.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MaterialSelectedListBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.helper.Helper_BigDecimal;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.MalDoClerkDonePresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragmentV2;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalDoClerkDoneView;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import rx.functions.Action1;

import prinevio.Result;

public class MalClerkDoneFragment extends MalfunctionBaseFragmentV2<MalDoClerkDoneView, MalDoClerkDonePresenter> implements MalDoClerkDoneView{

    /**
     * Bundle key shared by Builder.create, which writes the id, and initArgs, which reads it back.
     */
    private final static String EXTRA_MAL_FUNCTION_ID = "EXTRA_MAL_FUNCTION_ID";
    /**
     * Page tag that Builder.getPageTag returns to the fragment builder base.
     */
    public static final String PAGE_TAG = MalClerkDoneFragment.class.getSimpleName();
    private String mMalFunctionId;
    /**
     * Labour unit price per month, set in initViews. At submit time it is multiplied by the
     * rounded month count.
     */
    private  BigDecimal mLaborPrice;
    private Button mChooseMaterialBtn;
    private RecyclerView mMaterialListRv;
    /**
     * Created lazily on the first updateSelectedMaterialList call.
     */
    private MaterialListAdapter mMaterialListAdapter;
    private TextView mMaterialCostEt;
    private EditText mLaborCostEt;
    private EditText mServiceTimeEt;
    private EditText mTotalCostEt;
    private EditText mCommentEt;
    private Button mSubmitBtn;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    @NonNull
    @Override
    public MalDoClerkDonePresenter createPresenter() {
        return new MalDoClerkDonePresenter();
    }

    @Override
    public void showLoadingClerkDoneUi() {
    }

    @Override
    public void showFailClerkDoneUi() {
    }

    @Override
    public void showEmptyClerkDoneUi() {
    }

    @Override
    public void doClerkDoneSucc() {
        // Only result type 1 counts as success. The activity result is set before finish so the
        // caller receives RESULT_OK. Any other value shows a toast and leaves the form open for
        // another try.
        if (presenter.getClerkDoneBean().getResultType()==1){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }else {
            Toast.Short(getActivity(), "提交失败");
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mal_clerk_done_fragment, container, false);
        return view;
    }

    private void dataAction() {
        initArgs();
    }

    private void initArgs() {
        // The fragment must be created with arguments, as Builder.create does. Without them
        // getArguments returns null and the next line throws.
        Bundle arguments = getArguments();
        mMalFunctionId = arguments.getString(EXTRA_MAL_FUNCTION_ID);
    }
    private void uiAction(){
        // This is called from onViewCreated, so getView() returns the view inflated in
        // onCreateView.
        findViews(getView());
        initUI();

    }

    private void findViews(View view) {
        mChooseMaterialBtn = view.findViewById(R.id.clerk_done_add_material_btn);
        mMaterialListRv = view.findViewById(R.id.clerk_done_material_list_rv);
        mMaterialCostEt = view.findViewById(R.id.clerk_done_material_fee_et);
        mLaborCostEt = view.findViewById(R.id.clerk_done_clerk_fee_et);
        mServiceTimeEt = view.findViewById(R.id.clerk_done_service_time_et);
        mTotalCostEt = view.findViewById(R.id.clerk_done_total_fee_et);
        mCommentEt = view.findViewById(R.id.clerk_done_total_fee_et);
        mSubmitBtn = view.findViewById(R.id.clerk_done_submit_btn);

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        toolBarManager
                .setTitle(R.string.malfunction_end_work);

        mMaterialListRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The price starts at zero, so if the user lookup throws, the labour cost later works out
        // to 0 instead of failing on a null price.
        mLaborPrice= new BigDecimal("0");
        try {
            mLaborPrice = MalfunctionModule.getInstance().getUser().getLaborUnitPrice();
        }catch (Exception e){
            e.printStackTrace();
        }
        // The labour field shows the unit price, not the computed total. The total is worked out
        // only at submit time.
        mLaborCostEt.setText(Helper_BigDecimal.getDecimalString(mLaborPrice));
    }

    private void setOnInteractListener() {
        mChooseMaterialBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Opens the material class list and waits for its result. Only RESULT_OK triggers
                // a refresh of the list and fee; other result codes leave both unchanged.
                MalfunctionActivity.startMalMaterialClassList(getActivity(),MalClerkDoneFragment.this)
                .subscribe(new Action1<Result<MalClerkDoneFragment>>() {
                    @Override
                    public void call(Result<MalClerkDoneFragment> result) {
                        if(result.resultCode() == Activity.RESULT_OK){
                            updateSelectedMaterialList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

            }
        });
        mSubmitBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The fee is sent exactly as displayed, which is the total last written by
                // updateSelectedMaterialList, or whatever text the view held before any selection.
                String materialFeeText =mMaterialCostEt.getText().toString();
                // The id string is built from the data-manager cache, not from the presenter's
                // list that the adapter shows. Ids 7, 9 and 12 give "7,9,12", and a null or empty
                // list gives "N/A".
                ArrayList<MaterialSelectedListBean> materialSelectedListBeen = MalfunctionDataManager.sMalfunctionDataModel.getMalClerkDoneDataCache()
                        .getMaterialSelectedListBeen();
                String materialListText ="";
                if (materialSelectedListBeen!=null&&materialSelectedListBeen.size()>0) {
                    int size = materialSelectedListBeen.size();
                    for (int i = 0; i < size; i++) {
                        MaterialSelectedListBean selectedListBean = materialSelectedListBeen.get(i);
                        // The comma is added only between items, so there is never a trailing
                        // comma.
                        if (i == size - 1) {
                            materialListText = materialListText+selectedListBean.getMaterialId();
                        } else {
                            materialListText = materialListText+selectedListBean.getMaterialId() + ",";
                        }
                    }
                }else {
                    materialListText = "N/A";
                }
                // The service-time field must hold a number; empty or non-numeric text shows a
                // toast and nothing is submitted. Math.rint rounds halves to even, so 45 days becomes 1.5 and
                // then 2, and 75 days becomes 2.5 and then 2.
                double serviceMonthCount;
                try {
                    serviceMonthCount = Math.rint(Double.valueOf(mServiceTimeEt.getText().toString())/30);//转成月数，取最接近的整数
                } catch (NumberFormatException e) {
                    Toast.Short(getActivity(), "服务时间格式错误");
                    return;
                }
                // Example: a unit price of 100 and 45 days round to 2 months, giving 200 before
                // formatting. The month count is always a whole-number double here, so the
                // BigDecimal built from it is exact.
                String laborCostEt = Helper_BigDecimal.getDecimalString(mLaborPrice.multiply(new BigDecimal(serviceMonthCount)));

                // The arguments go in this order: malfunction id, an empty string, labour cost,
                // material fee text, and material id list.
                presenter.doClerkDone(mMalFunctionId,
                        "",
                        laborCostEt,
                        materialFeeText,materialListText);

            }
        });
    }
    @Override
    public void updateSelectedMaterialList(){
        // The first call attaches a new adapter. Later calls only notify the existing one, which
        // reads the presenter's current list on every bind.
        if (mMaterialListAdapter == null) {
            mMaterialListAdapter = new MaterialListAdapter();
            mMaterialListRv.setAdapter(mMaterialListAdapter);
        } else {
            mMaterialListAdapter.notifyDataSetChanged();
        }
        // The fee is price × count summed over the selected items. For example, 12.50 × 3 plus 4 ×
        // 2 gives 45.50. A null or empty list leaves it at 0.
        BigDecimal materialFee = new BigDecimal("0");
        ArrayList<MaterialSelectedListBean> selectedMaterialIdList = presenter.getSelectedMaterialIdList();
        if (selectedMaterialIdList!=null&&selectedMaterialIdList.size()>0){
            for (MaterialSelectedListBean selected : selectedMaterialIdList) {
                BigDecimal cost = new BigDecimal(selected.getMaterialCnt());
                materialFee=materialFee.add(selected.getMaterialPrice().multiply(cost));
            }
        }
        mMaterialCostEt.setText(Helper_BigDecimal.getDecimalString( materialFee));
    }

    /**
     * Keeps no copy of the data. The item count and every bound row are read from
     * presenter.getSelectedMaterialIdList, so that list must be non-null whenever the RecyclerView
     * lays out.
     */
    public class MaterialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public int getItemCount() {
            return presenter.getSelectedMaterialIdList().size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MaterialListVH vh = (MaterialListVH) holder;
            MaterialSelectedListBean material = presenter.getSelectedMaterialIdList().get(position);
            vh.classNameTv.setText(material.getClassName());
            vh.typeNameTv.setText(material.getTypeName());
            String priceString = Helper_BigDecimal.getDecimalString(material.getMaterialPrice());
            vh.priceTv.setText(priceString);
            vh.cntTv.setText(String.valueOf(material.getMaterialCnt()));
            // A new listener is set on every bind, so a recycled holder always deletes the item it
            // currently shows. Deleting goes through the presenter; this adapter does not notify
            // itself, so the rows and fee change only when updateSelectedMaterialList runs.
            vh.deleteImg.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    presenter.deleteSelectedMaterial(material);
                }
            });


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching applies the RecyclerView's layout
            // params to the item root.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mal_material_list_item_fragment, parent, false);
            return new MaterialListVH(view);
        }
        public class MaterialListVH extends RecyclerView.ViewHolder{
            TextView classNameTv;
            TextView typeNameTv;
            TextView priceTv;
            TextView cntTv;
            ImageView deleteImg;

            public MaterialListVH(View itemView) {
                super(itemView);
                classNameTv = itemView.findViewById(R.id.mal_selected_material_item_class_name_tv);
                typeNameTv = itemView.findViewById(R.id.mal_selected_material_item_type_name_tv);
                priceTv = itemView.findViewById(R.id.mal_selected_material_item_price_tv);
                cntTv = itemView.findViewById(R.id.mal_selected_material_item_cnt_tv);
                deleteImg = itemView.findViewById(R.id.mal_selected_material_item_delete_img);
            }
        }
    }


    /**
     * Holds just the malfunction id needed to build the page, and is Parcelable so the builder
     * itself can be parceled and restored.
     */
    public static class Builder extends MalfunctionFragmentBuilder<MalClerkDoneFragment> implements Parcelable {

        private String mMalFunctionId;

        public Builder(Context context, String mMalFunctionId) {
            super(context);
            this.mMalFunctionId = mMalFunctionId;

        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Each call returns a new fragment whose arguments carry only the id, under the key
         * initArgs reads.
         */
        @Override
        public MalClerkDoneFragment create() {
            MalClerkDoneFragment malClerkDoneFragment = new MalClerkDoneFragment();
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_MAL_FUNCTION_ID,mMalFunctionId);
            malClerkDoneFragment.setArguments(bundle);
            return malClerkDoneFragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in Builder(Parcel). Both handle a single
            // string.
            dest.writeString(this.mMalFunctionId);
        }

        /**
         * Restores only the id. This path does not use the Context-taking constructor.
         */
        public Builder(Parcel in) {
            this.mMalFunctionId = in.readString();
        }

        /**
         * Parcelable requires this public static CREATOR to rebuild builders and arrays of them.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
