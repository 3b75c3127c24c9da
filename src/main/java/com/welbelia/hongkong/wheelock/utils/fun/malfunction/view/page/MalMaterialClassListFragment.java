/*
 * Lets the user pick a material class, then a material within that class, and a quantity. It adds
 * that choice to the malfunction data cache and closes the host activity with RESULT_OK. On view
 * creation it wires the views and asks the presenter for the class list. When the success callback
 * fires, the class label becomes a tap target that opens a popup of class names. Picking a class
 * stores its bean, clears any earlier material pick and rebinds the material label to open that
 * class's materials. Submit reads both stored beans, so a class and then a material must be
 * picked, in that order.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MaterialClassListBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MaterialListBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MaterialSelectedListBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.MalfunctionMaterialClassListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragmentV2;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionMaterialClassListView;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class MalMaterialClassListFragment
        extends MalfunctionBaseFragmentV2<MalfunctionMaterialClassListView, MalfunctionMaterialClassListPresenter>
        implements MalfunctionMaterialClassListView {
    public static final String PAGE_TAG = "MalMaterialClassListFragment";

    private TextView mMaterialClassListTv;
    private TextView mMaterialTypeListTv;
    private EditText mMaterialCntEt;
    private Button mSubmitBtn;

    /**
     * Set by the class popup and read on submit. Each pick replaces this field, and choosing a new
     * class also sets mSelectedMaterialListBean back to null.
     */
    private MaterialClassListBean mSelectedMaterialClassListBean;
    private MaterialListBean mSelectedMaterialListBean;

    @NonNull
    @Override
    public MalfunctionMaterialClassListPresenter createPresenter() {
        return new MalfunctionMaterialClassListPresenter();
    }

//      =================================================
//      =                  Public                       =
//      =================================================

    public static class Builder extends MalfunctionFragmentBuilder<MalMaterialClassListFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public MalMaterialClassListFragment create() {
            MalMaterialClassListFragment fragment = new MalMaterialClassListFragment();

            // The arguments bundle is left empty, and initArgs reads nothing back from it.
            Bundle args = new Bundle();

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /**
         * Nothing is written to the parcel, so restoring a builder rebuilds it with the
         * no-argument constructor rather than the Context one.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            public Builder createFromParcel(Parcel source) {
                return new Builder();
            }

            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder() {
        }
    }

//      =================================================
//      =                  Override                     =
//      =================================================

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initArgs();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mal_material_class_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViews must run before initUI, because setOnInteractListener subscribes to mSubmitBtn
        // and would throw on an unset field. The list request comes last so the labels exist by
        // the time its result is shown.
        findViews(getView());
        initUI();

        presenter.getMaterialClassList();
    }

    @Override
    public void showLoadingMaterialClassListUi() {

    }

    @Override
    public void showGetMaterialListSucc() {
        final ArrayList<MaterialClassListBean> materialClassListBeen = presenter.getMaterialClassListBeen();
        // With no classes, no click listener is set. Tapping the class label then does nothing,
        // and no material list can be opened either, since only a class pick binds the material
        // label.
        if (materialClassListBeen == null || materialClassListBeen.size() <= 0) {
            return;
        }

        // The listener captures this list object, so each popup shows these beans rather than
        // asking the presenter again.
        mMaterialClassListTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                classListDropDownSpinner(getActivity(), materialClassListBeen, mMaterialClassListTv);
            }
        });
    }

    @Override
    public void showFailMaterialClassListUi() {

    }

    @Override
    public void showEmptyMaterialClassListUi() {

    }

//      =================================================
//      =                  Private                      =
//      =================================================

    private void dataAction() {
        initArgs();
    }

    private void uiAction() {
        findViews(getView());
        initUI();
    }

    private void findViews(View view) {
        mMaterialClassListTv = (TextView) view.findViewById(R.id.mal_material_class_list_tv);
        mMaterialTypeListTv = (TextView) view.findViewById(R.id.mal_material_type_list_tv);
        mMaterialCntEt = (EditText) view.findViewById(R.id.mal_material_cnt_et);
        mSubmitBtn = (Button) view.findViewById(R.id.mal_material_submit_btn);
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        toolBarManager.setTitle("新增材料");
    }

    private void setOnInteractListener() {
        // throttleFirst passes the first tap and drops any further taps for 2 seconds, so a quick
        // double tap adds the material to the cache only once.
        RxView.clicks(mSubmitBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        String className = mMaterialClassListTv.getText().toString();
                        String typeName = mMaterialTypeListTv.getText().toString();
                        String strCnt = mMaterialCntEt.getText().toString().trim();

                        // The labels stand in for the selected beans. Choosing a class clears the
                        // material label together with its bean, so a non-empty material label
                        // means a material of the current class was picked.
                        if (TextUtils.isEmpty(className)) {
                            Toast.Short(getActivity(), "请选择类型");
                            return;
                        }
                        if (TextUtils.isEmpty(typeName)) {
                            Toast.Short(getActivity(), "请选择类别");
                            return;
                        }

                        MaterialSelectedListBean data = new MaterialSelectedListBean();
                        // Quantity defaults to 1, and only a positive whole number replaces it.
                        // "5" gives 5, while "", "0", "-3" or "abc" (NumberFormatException, caught
                        // below) all leave 1.
                        int materialCnt = 1;
                        try {
                            if (!TextUtils.isEmpty(strCnt)) {
                                int cnt = Integer.valueOf(strCnt);
                                if (cnt > 0) {
                                    materialCnt = cnt;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        data.setClassName(mSelectedMaterialClassListBean.getName());
                        data.setTypeName(mSelectedMaterialListBean.getName());
                        data.setMaterialId(mSelectedMaterialListBean.getMaterialId());
                        data.setMaterialPrice(mSelectedMaterialListBean.getPrice());
                        data.setMaterialCnt(materialCnt);

                        // The pick is appended to the shared clerk cache. The activity result
                        // carries no intent data, so the new entry exists only in that cache.
                        MalfunctionDataManager.sMalfunctionDataModel.getMalClerkDoneDataCache().addMaterialSelectedListBeen(data);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });

    }

    /**
     * Builds the names array in the same order as arr, so a popup position is also an index into
     * arr. A pick sets the label text and mSelectedMaterialListBean together.
     */
    private void typeListDropDownSpinner(Context context, final ArrayList<MaterialListBean> arr, final View anchorView) {
        ArrayList<String> names = new ArrayList<>();
        for (MaterialListBean it : arr) {
            names.add(it.getName());
        }
        final String[] strArr = (String[]) names.toArray(new String[0]);

        final ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, strArr);

        final ListPopupWindow popup = new ListPopupWindow(context);
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setModal(true);
        popup.setAnchorView(anchorView);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView targetTab = (TextView) anchorView;
                targetTab.setText(strArr[position]);

                mSelectedMaterialListBean = arr.get(position);

                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    /**
     * Shows class names the same way as typeListDropDownSpinner. A pick here also resets the
     * material choice and points the material label at the picked class's materials.
     */
    private void classListDropDownSpinner(Context context, final ArrayList<MaterialClassListBean> arr, final View anchorView) {
        ArrayList<String> names = new ArrayList<>();
        for (MaterialClassListBean it : arr) {
            names.add(it.getName());
        }
        final String[] strArr = (String[]) names.toArray(new String[0]);

        final ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, strArr);

        final ListPopupWindow popup = new ListPopupWindow(context);
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setModal(true);
        popup.setAnchorView(anchorView);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                TextView targetTab = (TextView) anchorView;
                targetTab.setText(strArr[position]);

                mSelectedMaterialClassListBean = arr.get(position);
                // Clearing both the material label and its bean stops a material from an earlier
                // class being submitted with the new class.
                mMaterialTypeListTv.setText("");
                mSelectedMaterialListBean = null;

                // Each class pick replaces the material label's listener. Because position is
                // captured, the material popup opens the materials of the class picked last.
                mMaterialTypeListTv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();

                        typeListDropDownSpinner(getActivity(), arr.get(position).getMaterial(), mMaterialTypeListTv);
                    }
                });

                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }


}
