/*
 * Shows one defect's PDF report and a row of action buttons chosen by the defect's status, and
 * sends the user's actions to the server through several presenters. createPresenter builds the
 * main detail presenter plus the status, signature and submit-key presenters from the defect id
 * and staff role arguments. onViewCreated wires views and listeners, requests the detail and
 * attaches the other presenters. When the detail arrives, showRepairDetailUi loads the PDF and
 * picks the button row. Success callbacks set the activity result, and the page either refreshes
 * or goes back.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbelia.fun.handover.staff.handoverAppointment.widget.ChooseSubmitKeyDialog;
import com.welbelia.fun.handover.staff.handoverAppointment.widget.KeyAppointmentTipDialog;
import com.welbelia.fun.handover.staff.handoverAppointment.widget.KeyBoxDisclaimerDialog;
import com.welbelia.fun.signature.SignatureActivity;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectChangeSubmitKeyOpsPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSignatureOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectUpdateStatusOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectChangeSubmitKeyOpsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectUpdateStatusOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.pdfViewer.presenter.PdfViewerPresenter;
import com.welbelia.utils.pdfViewer.view.inter.PdfViewerView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.newworld.R;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import prinevio.Result;

public class DefectMainPdfInfoFragment
		extends RepairBaseFragment<RepairDetailView, DefectDetailPresenter>
		implements DefectChangeSubmitKeyOpsView, DefectUpdateStatusOperatorView,
		           RepairDetailView, PdfViewerView {
	/**
	 * The key's text differs from its name, but it stores the defect id string; PAGE_TAG is the
	 * tag Builder.getPageTag reports for this page.
	 */
	public static final String ARG_DefectId = "ARG_DefectBean", PAGE_TAG = DefectMainPdfInfoFragment.class.getSimpleName();
	/**
	 * Boolean extras that commitFuaAction reads from the intent returned by the key appointment
	 * screen.
	 */
	public static final String ARG_isUploadEditedDefectByKeyAppointment = "ARG_isUploadEditedDefectByKeyAppointment", ARG_isShowSubmitUiNext = "ARG_isShowSubmitUiNext";
	/**
	 * Result extra holding the defect-list tab index that showUpdateStatusSuccUi picks for the
	 * screen shown after going back.
	 */
	public static final String EXTRA_DefectListTargetIndex = "EXTRA_DefectListTargetIndex";
	/**
	 * Status action buttons; showRepairDetailUi decides which child of mBtnViewAnimator is
	 * displayed and whether the whole animator is visible.
	 */
	Button mArrivedBtn, mCheckNotThroughBtn, mCheckThroughBtn, mAcceptanceNotThroughBtn, mAcceptanceThroughBtn,
			mProcessCompleteBtn, mEvaluateBtn, mSign, mOwnerCheckedPassed, mSelectFollowingWayBtn,
			mOwnerCheckedNotPassed;
	/**
	 * mViewAnimator children are used as 0 = PDF view, 1 = loading and 2 = failure, per showPdfUi,
	 * showLoadingPdfUi and showFailPdfUi.
	 */
	ViewAnimator mBtnViewAnimator, mViewAnimator;
	/**
	 * Tapping either text view retries the PDF load through updatePdfUi.
	 */
	TextView mFailTv, mEmptyTv;
	PDFView mPDFView;
	private KeyAppointmentTipDialog mKeyAppointmentTipDialog;
	private LayoutInflater mLayoutInflater;
	private LinearLayoutManager mLinearLayoutManager;
	private DefectUpdateStatusOperatorPresenter mDefectUpdateStatusOperatorPresenter;
	private DefectSignatureOperatorPresenter mSignatureOperatorPresenter;
	private DefectChangeSubmitKeyOpsPresenter mDefectChangeSubmitKeyOpsPresenter;
	/**
	 * Last page the reader was on; showPdfUi passes it as the default page, so a reload reopens at
	 * the same page instead of page 0.
	 */
	private int mDefaultPage = 0;
	/**
	 * Read by showCompleteSubmitSuccUi: true closes the page after a successful submit, false only
	 * refreshes the detail.
	 */
	private boolean mIsClosePageAfterCommit = true;
	private PdfViewerPresenter mPdfViewerPresenter;

	/**
	 * Parcelable builder carrying the defect id and staff role; create() puts both into the
	 * fragment's arguments, where createPresenter and showRepairDetailUi read them back.
	 */
	public static class Builder extends RepairFragmentBuilder<DefectMainPdfInfoFragment> implements Parcelable {
		private String mDefectId, mAppStaffRole;

		public Builder(Context mContext, String defectId, String appState) {
			super(mContext);
			mDefectId = defectId;
			mAppStaffRole = appState;
		}

		/**
		 * Rebuilds a Builder through the Parcel constructor, which reads the two strings in the
		 * order writeToParcel wrote them.
		 */
		public static final Creator<Builder> CREATOR = new Creator<Builder>() {

			@Override
			public Builder createFromParcel(Parcel in) {
				return new Builder(in);
			}

			@Override
			public Builder[] newArray(int size) {
				return new DefectMainPdfInfoFragment.Builder[size];
			}
		};

		@Override
		public DefectMainPdfInfoFragment create() {
			DefectMainPdfInfoFragment defectMatterListFragment = new DefectMainPdfInfoFragment();
			Bundle bundle = new Bundle();
			bundle.putString(ARG_DefectId, mDefectId);
			// This literal key must match the two getString("ARG_AppStaffRole") reads elsewhere in
			// the fragment, or the role arrives as null.
			bundle.putString("ARG_AppStaffRole", mAppStaffRole);
			defectMatterListFragment.setArguments(bundle);
			return defectMatterListFragment;
		}

		@Override
		public String getPageTag() {
			return PAGE_TAG;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Write order (id, then role) must stay in step with Builder(Parcel), which reads the
		 * values positionally.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(mDefectId);
			dest.writeString(mAppStaffRole);
		}

		/**
		 * Only the two strings are restored; no context is read from the parcel.
		 */
		public Builder(Parcel in) {
			mDefectId = in.readString();
			mAppStaffRole = in.readString();
		}
	}

	/**
	 * Handles the key appointment screen's result intent. Missing extras default to upload=false
	 * and showNext=true, so an intent without either extra re-uploads the edited defect; an intent
	 * with upload=true skips the upload. After that it always refreshes the detail, sets RESULT_OK
	 * and flags the defect list to reload once on resume.
	 */
	private void commitFuaAction(Intent data) {
		boolean isUploadEditedDefectByKeyAppointment = data.getBooleanExtra(ARG_isUploadEditedDefectByKeyAppointment,
		                                                                    false);
		boolean isShowSubmitUiNext = data.getBooleanExtra(ARG_isShowSubmitUiNext, true);
		if (isShowSubmitUiNext && !isUploadEditedDefectByKeyAppointment) {
			mDefectChangeSubmitKeyOpsPresenter.uploadEditedDefect(presenter.getDefectBean());
		}
		mIsClosePageAfterCommit = true;
		presenter.updateRepairDetail();
		getActivity().setResult(Activity.RESULT_OK);
		DefectMultiListFragment.setUpdateOnceOnResume(true);
	}

	/**
	 * The operator presenters are built here because the defect id argument is already available;
	 * they are attached to this view later, in onViewCreated, and detached in onDestroyView.
	 */
	@Override
	@NonNull
	public DefectDetailPresenter createPresenter() {
		String defectId = getArguments().getString(ARG_DefectId);
		mDefectUpdateStatusOperatorPresenter = new DefectUpdateStatusOperatorPresenter(defectId);
		mDefectChangeSubmitKeyOpsPresenter = new DefectChangeSubmitKeyOpsPresenter();
		mDefectUpdateStatusOperatorPresenter = new DefectUpdateStatusOperatorPresenter(defectId);
		mSignatureOperatorPresenter = new DefectSignatureOperatorPresenter(defectId);
		String appStaffRole = getArguments().getString("ARG_AppStaffRole");
		return new DefectDetailPresenter(defectId, appStaffRole);
	}

	@Override
	public void closePage() {
		getContainerView().pageBack();
	}

	/**
	 * Runs from onAttach, before any view exists, so it may only touch arguments and not views.
	 */
	public void dataAction() {
		initArgs();
	}

	/**
	 * Must run before setOnInteractListener, which sets listeners on these fields; uiAction calls
	 * both in that order.
	 */
	private void findViews(View v) {
		mArrivedBtn = (Button) v.findViewById(R.id.HasFollowBtn_ful_defect_fragment_detail_matter_list);
		mCheckNotThroughBtn = (Button) v.findViewById(R.id.CheckNotThroughBtn_ful_defect_fragment_detail_matter_list);
		mCheckThroughBtn = (Button) v.findViewById(R.id.CheckThroughBtn_ful_defect_fragment_detail_matter_list);
		mAcceptanceNotThroughBtn = (Button) v.findViewById(
				R.id.AcceptanceNotThroughBtn_ful_defect_fragment_detail_matter_list);
		mAcceptanceThroughBtn = (Button) v.findViewById(
				R.id.AcceptanceThroughBtn_ful_defect_fragment_detail_matter_list);
		mProcessCompleteBtn = (Button) v.findViewById(R.id.ProcessCompleteBtn_ful_defect_fragment_detail_matter_list);
		mEvaluateBtn = (Button) v.findViewById(R.id.EvaluateBtn_ful_defect_fragment_detail_matter_list);
		mSign = (Button) v.findViewById(R.id.signBtn_ful_defect_fragment_detail_matter_list);
		mOwnerCheckedPassed = (Button) v.findViewById(
				R.id.Owner_Checked_Passed_Btn_ful_defect_fragment_detail_matter_list);
		mSelectFollowingWayBtn = (Button) v.findViewById(
				R.id.selectFollowMethodBtn_ful_defect_fragment_detail_matter_list);
		mOwnerCheckedNotPassed = (Button) v.findViewById(
				R.id.Owner_Checked_Not_Passed_ful_defect_fragment_detail_matter_list);
		mBtnViewAnimator = (ViewAnimator) v.findViewById(R.id.BtnViewAnimator_ful_defect_fragment_detail_matter_list);

		mViewAnimator = (ViewAnimator) v.findViewById(R.id.viewAnimator_ful_defect_fragment_main_pdf_info);
		mFailTv = (TextView) v.findViewById(R.id.failTv_ful_defect_fragment_main_pdf_info);
		mEmptyTv = (TextView) v.findViewById(R.id.emptyTv_ful_defect_fragment_main_pdf_info);
		mPDFView = (PDFView) v.findViewById(R.id.PDFView_ful_defect_fragment_main_pdf_info);
	}

	private void initArgs() {
	}

	private void initUI() {
		initViews();
		setOnInteractListener();
	}

	/**
	 * Sets the toolbar title with the remark area visible.
	 */
	private void initViews() {
		getToolBarManager().setTitle(R.string.ful_defect_detail_title_detail)
		                   .showRemark(true);
		mLinearLayoutManager = new LinearLayoutManager(getActivity());
		mLayoutInflater = LayoutInflater.from(getActivity());
	}

	/**
	 * Most status buttons follow one pattern: a cancellable confirm dialog from the detail
	 * presenter, and only on the positive click an operator-presenter call with the current matter
	 * id list. Evaluate, sign and select-follow-method open other flows instead of a confirm
	 * dialog.
	 */
	private void setOnInteractListener() {
		mEvaluateBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();

				// The result callback goes through result.targetUI() rather than this. Status 1 is
				// not listed in showUpdateStatusSuccUi's switch, so it sends back the default tab
				// index 2.
				DefectBean defectBean = presenter.getDefectBean();
				String defectId = defectBean.getMalfunctionId();
				getContainerView().showDefectSubmitEvaluate(getActivity(), DefectMainPdfInfoFragment.this, defectId, defectBean)
				         .subscribe(
						         new Action1<Result<DefectMainPdfInfoFragment>>() {
							         @Override
							         public void call(Result<DefectMainPdfInfoFragment> result) {
								         if (result.resultCode() == Activity.RESULT_OK) {
									         result.targetUI().showUpdateStatusSuccUi(1);
								         }
							         }
						         },
						         new Action1<Throwable>() {
							         @Override
							         public void call(Throwable throwable) {
								         throwable.printStackTrace();
							         }
						         });
			}
		});
		mProcessCompleteBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.showDialogWithCancel(
						getString(R.string.ful_detail_is_all_defects_rectified),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								// Unlike the other confirmations, process-complete passes no
								// matter id list.
								mDefectUpdateStatusOperatorPresenter.processComplete();
							}
						});
			}
		});

		mAcceptanceThroughBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.showDialogWithCancel(
						getString(R.string.ful_detail_is_all_defects_accepted),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								String idList = presenter.getMatterIdList();
								mDefectUpdateStatusOperatorPresenter.acceptanceThrouth(idList);
							}
						});
			}
		});

		mAcceptanceNotThroughBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.showDialogWithCancel(
						getString(R.string.ful_detail_is_all_defects_no_accepted),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								String idList = presenter.getMatterIdList();
								mDefectUpdateStatusOperatorPresenter.acceptanceNotThrouth(idList);
							}
						});
			}
		});

		mCheckThroughBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.showDialogWithCancel(
						getString(R.string.ful_detail_is_Long_lead_items_involved),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								String idList = presenter.getMatterIdList();
								mDefectUpdateStatusOperatorPresenter.checkThrouth(idList);
							}
						});
			}
		});

		mCheckNotThroughBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.showDialogWithCancel(
						getString(R.string.ful_detail_is_Long_lead_items_no_involved),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								String idList = presenter.getMatterIdList();
								mDefectUpdateStatusOperatorPresenter.checkNotThrouth(idList);
							}
						});
			}
		});

		mArrivedBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.showDialogWithCancel(
						getString(R.string.ful_detail_has_followed),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								String idList = presenter.getMatterIdList();
								mDefectUpdateStatusOperatorPresenter.hasFollow(idList);
							}
						});
			}
		});

		mSelectFollowingWayBtn.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				// Starts the same edited-defect upload that commitFuaAction triggers, which leads
				// into the submit-key dialogs below.
				mDefectChangeSubmitKeyOpsPresenter.uploadEditedDefect(presenter.getDefectBean());
			}
		});
		mSign.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				// Opens the signature screen; only on RESULT_OK is the saved file path read from
				// the returned intent and submitted with the matter ids.
				SignatureActivity.start(getActivity(), DefectMainPdfInfoFragment.this)
				      .subscribe(
						      new Action1<Result<DefectMainPdfInfoFragment>>() {
							      @Override
							      public void call(Result<DefectMainPdfInfoFragment> offlineSubmitTask) {
								      if (offlineSubmitTask.resultCode() == Activity.RESULT_OK) {
									      Intent data = offlineSubmitTask.data();
									      String signatureFilePath = data.getStringExtra(
											      "EXTRA_Signature_path");
									      mSignatureOperatorPresenter
											      .submitSignature(9, signatureFilePath, presenter.getMatterIdList());
								      }
							      }
						      });
			}
		});

		mOwnerCheckedNotPassed.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.showDialogWithCancel(
						getString(R.string.ful_detail_is_Long_lead_items_no_involved),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								String idList = presenter.getMatterIdList();
								mDefectUpdateStatusOperatorPresenter.ownerCheckedNotPassed(idList);
							}
						});
			}
		});

		mOwnerCheckedPassed.setOnClickListener(new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				presenter.showDialogWithCancel(
						getString(R.string.ful_detail_is_Long_lead_items_no_involved),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								String idList = presenter.getMatterIdList();
								mDefectUpdateStatusOperatorPresenter.ownerCheckedPassed(idList);
							}
						});
			}
		});
		// One retry listener shared by the empty and failure texts; updatePdfUi does nothing until
		// the defect bean has loaded.
		OnDebouncedClickListener onPdfUiRetryListener = new OnDebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				super.showMethodPathInLogCat();
				updatePdfUi();
			}
		};
		mEmptyTv.setOnClickListener(onPdfUiRetryListener);
		mFailTv.setOnClickListener(onPdfUiRetryListener);
	}

	/**
	 * The FuaModule submit flag is set before the selection screen opens. A result that carries
	 * data is passed to commitFuaAction through targetUI(), without checking resultCode.
	 */
	private void showKeyAppointmentUi() {
		DefectBean defectBean = presenter.getDefectBean();
		FuaModule.getInstance().setSubmitMalfunction(true);
		getContainerView().showFoaSelection(
				getActivity(),
				this,
				defectBean.getMalfunctionId(),
				defectBean,
				"0")
				.subscribe(
						new Action1<Result<DefectMainPdfInfoFragment>>() {
							@Override
							public void call(
									Result<DefectMainPdfInfoFragment> result) {
								if (result.data() != null) {
									result.targetUI().commitFuaAction(result.data());
								}
							}
						},
						new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								throwable.printStackTrace();
							}
						});
	}

	/**
	 * @return true if there is no defect to show yet
	 */
	private boolean updatePdfUi() {
		DefectBean defectBean = presenter.getDefectBean();
		if (defectBean == null) return true;
		// Hands the defect's PDF url to the viewer presenter, which drives the loading, PDF and
		// failure states through this view's callbacks.
		mPdfViewerPresenter.updatePdfUi(defectBean.getPDFUrl());
		return false;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		dataAction();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ful_defect_fragment_main_pdf_info,
		                        container, false);
	}

	/**
	 * Detaches the four presenters this fragment attached itself in onViewCreated, so they stop
	 * calling back into a destroyed view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mPdfViewerPresenter.detachView(false);
		mSignatureOperatorPresenter.detachView(false);
		mDefectChangeSubmitKeyOpsPresenter.detachView(false);
		mDefectUpdateStatusOperatorPresenter.detachView(false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		uiAction();
		presenter.updateRepairDetail(true);
		mPdfViewerPresenter = new PdfViewerPresenter();
		mPdfViewerPresenter.attachView(this);
		mDefectUpdateStatusOperatorPresenter.attachView(this);
		mDefectChangeSubmitKeyOpsPresenter.attachView(this);
		mSignatureOperatorPresenter.attachView(this);
	}

	@NonNull
	@Override
	public Observable<Boolean> showChooseSubmitKeyUiObservable(final DefectServerInterface.UpdateDefectArg arg) {
		return Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(final Subscriber<? super Boolean> subscriber) {
				ChooseSubmitKeyDialog.ViewLister viewLister = new ChooseSubmitKeyDialog.ViewLister() {
					@Override
					public void onDismissBtnClick() {
						subscriber.onNext(null);
						subscriber.onCompleted();
					}

					@Override
					public void onKeyAppointmentBtnClick() {
						// The key appointment screen is opened first, then null is emitted, so the
						// subscriber's chain does not continue into the key box path.
						showKeyAppointmentUi();
						subscriber.onNext(null);
						subscriber.onCompleted();
					}

					@Override
					public void onKeyBoxBtnClick() {
						subscriber.onNext(true);
						subscriber.onCompleted();
					}
				};
				new ChooseSubmitKeyDialog(getActivity(), viewLister,
				                            true
				).show();
			}
		});
	}

	@Override
	public void showCompleteSubmitSuccUi() {
		getActivity().setResult(Activity.RESULT_OK);
		if (mIsClosePageAfterCommit) {
			closePage();
		} else {
			presenter.updateRepairDetail();
		}
	}

	@Override
	public void showEmptyRepairDetailUi() {

	}

	@Override
	public void showFailPdfUi() {
		mViewAnimator.setDisplayedChild(2);
	}

	@Override
	public void showFailRepairDetailUi() {

	}

	@Override
	public Observable<Boolean> showKeyAppointmentTipUiObservable(DefectServerInterface.UpdateDefectArg arg) {
		return Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(final Subscriber<? super Boolean> subscriber) {
				KeyAppointmentTipDialog.ViewLister viewLister = new KeyAppointmentTipDialog.ViewLister() {
					@Override
					public void onAgreeBtnClick() {
						subscriber.onNext(true);
						subscriber.onCompleted();
					}
				};
				mKeyAppointmentTipDialog = new KeyAppointmentTipDialog(getActivity(), viewLister);
				mKeyAppointmentTipDialog.show();
			}
		});
	}

	@Override
	public Observable<Boolean> showKeyBoxDisclaimerUiObservable(DefectServerInterface.UpdateDefectArg arg) {
		return Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(final Subscriber<? super Boolean> subscriber) {
				KeyBoxDisclaimerDialog.ViewLister viewLister
						= new KeyBoxDisclaimerDialog.ViewLister() {
					@Override
					public void onAgreeBtnClick() {
						subscriber.onNext(true);
						subscriber.onCompleted();
					}

					@Override
					public void onDisagreeBtnClick() {
						subscriber.onNext(false);
						subscriber.onCompleted();
					}

					@Override
					public void onDismissBtnClick() {
						subscriber.onNext(null);
						subscriber.onCompleted();
					}
				};
				new KeyBoxDisclaimerDialog(getActivity(), viewLister).show();
			}
		});
	}

	@Override
	public void showLoadingPdfUi() {
		mViewAnimator.setDisplayedChild(1);
	}

	@Override
	public void showLoadingRepairDetailUi() {

	}

	@Override
	public void showMatterListUi8Position() {

	}

	@Override
	public void showPdfUi(Uri uri) {
		mViewAnimator.setDisplayedChild(0);
		mPDFView.fromUri(uri)
		               .defaultPage(mDefaultPage)
		               .onPageChange(new OnPageChangeListener() {
			               @Override
			               public void onPageChanged(int page, int pageCount) {
				               mDefaultPage = page;
			               }
		               })
		               .onRender(new OnRenderListener() {
			               @Override
			               public void onInitiallyRendered(int nbPages) {
				               mPDFView.fitToWidth(mDefaultPage);
			               }
		               })

		               .enableAnnotationRendering(true)
		               .onLoad(new OnLoadCompleteListener() {
			               @Override
			               public void loadComplete(int nbPages) {
				               PdfDocument.Meta meta = mPDFView.getDocumentMeta();

				               String.format("title = %s", meta.getTitle()
				                                               +'&'+meta.getAuthor()
				                                               +'&'+meta.getSubject()
				                                               +'&'+meta.getKeywords()
				                                               +'&'+meta.getCreator()
				                                               +'&'+meta.getProducer()
				                                               +'&'+meta.getCreationDate()
				                                               +'&'+meta.getModDate());
				               List<PdfDocument.Bookmark> bookmarks
						               = mPDFView.getTableOfContents();

				               printBookmarksTree(bookmarks, "-");
			               }

			               // Recursive walk of the bookmark tree that adds one "-" per level:
			               // top-level entries get "-", their children "--", and so on.
			               public void printBookmarksTree(List<PdfDocument.Bookmark> tree
					               , String sep) {
				               for (PdfDocument.Bookmark b : tree) {
					               String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx());

					               if (b.hasChildren()) {
						               printBookmarksTree(b.getChildren(), sep + "-");
					               }
				               }
			               }
		               })

		               .scrollHandle(new DefaultScrollHandle(getActivity()))
		               .load();
	}

	@Override
	public void showRepairDetailUi() {
		boolean isGoToRepairDetail = updatePdfUi();
		if (isGoToRepairDetail) return;

		// The button row depends on the current user, so it is chosen asynchronously once the user
		// is fetched.
		getFulUser().subscribe(
				new Action1<FulUserInterface>() {
					@Override
					public void call(FulUserInterface fulUser) {
						DefectBean defectBean = presenter.getDefectBean();

						int curStatus = defectBean.getStatus();
						// The staff role from the arguments decides whether this status is waiting
						// on the current user; if not, the button animator is hidden.
						final boolean isWaiting = DefectBeanHelper
								.isIfWaiting(curStatus, getArguments().getString("ARG_AppStaffRole"));
						if (isWaiting) {
							// Maps the current status to a child index of mBtnViewAnimator. The
							// last slot is null once the defect is signed and 6 otherwise.
							Integer statusCode = DefectBeanHelper.getObj8State(
									curStatus,
									null,
									4,
									5,
									0,
									1,
									2,
									3,
									7,
									defectBean.isSignature() ? null : Integer.valueOf(6));

							// statusCode is unboxed to int here, so getObj8State must return a
							// non-null index for every waiting status.
							mBtnViewAnimator.setDisplayedChild(statusCode);
						}
						SysRes.setVisibleOrGone(mBtnViewAnimator, isWaiting);
					}
				},
				new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// If the user lookup fails, no action buttons are shown.
						SysRes.setVisibleOrGone(mBtnViewAnimator, false);
						throwable.printStackTrace();
					}
				});
	}

	@Override
	public void showSelectedDefectUiAction(FulMatter selectedMatter) {
		getContainerView().showDefectEditor(getActivity(), selectedMatter.getMatterId());
	}

	@Override
	public void showSubmitCheckUi() {
		DefectBean defectBean = presenter.getDefectBean();
		getContainerView().showDefectSubmitCheck(getActivity(), DefectMainPdfInfoFragment.this, defectBean)
		         .subscribe(
				         new Action1<Result<DefectMainPdfInfoFragment>>() {
					         @Override
					         public void call(Result<DefectMainPdfInfoFragment> result) {
					         }
				         },
				         new Action1<Throwable>() {
					         @Override
					         public void call(Throwable throwable) {
						         throwable.printStackTrace();
					         }
				         });
	}

	/**
	 * Relies on getView(), so it only works after onCreateView has returned; onViewCreated is
	 * where it is called.
	 */
	public void uiAction() {
		findViews(getView());
		initUI();
	}

	@Override
	public void showUpdateStatusSuccUi(int status) {
		presenter.updateRepairDetail();

		// tab index of the defect list to show after going back
		int mDefaultTabIndex = 2;
		switch (status) {
			case 2:
			case 3:
			case 5:
				mDefaultTabIndex = 3;
				break;
			case 8:
			case 9:
			case 12:
				mDefaultTabIndex = 1;
				break;
			case 11:
				mDefaultTabIndex = 0;
				break;
			default:
				break;
		}
		Intent intent = new Intent();
		intent.putExtra(EXTRA_DefectListTargetIndex, mDefaultTabIndex);
		getActivity().setResult(Activity.RESULT_OK, intent);
		getContainerView().pageBack();
	}
}
