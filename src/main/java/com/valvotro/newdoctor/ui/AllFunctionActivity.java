/*
 * Lets the user choose which function shortcuts appear on the home screen: a top grid of selected
 * entries (selectlist, at most nine, at least one kept) and six category grids built from
 * AppLicationUtils. The right title text toggles edit mode, which needs a login. In edit mode,
 * tapping a category entry adds it, tapping a selected entry removes it, and a long-press drag
 * reorders the top grid. Outside edit mode, taps hand the entry to ToWebUtils. Category entries
 * show as selected through their isselect flag, which is recomputed by matching appDesc against
 * selectlist. Leaving edit mode writes selectlist to the local LoginData table and posts
 * "home_function_refresh" on RxBus.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AllFunctionAdapter;
import com.valvotro.newdoctor.adapter.SelectFunctionAdapter;
import com.valvotro.newdoctor.db.gen.LoginDataDao;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.entity.LoginData;
import com.valvotro.newdoctor.utils.AppLicationUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToWebUtils;
import com.valvotro.newdoctor.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllFunctionActivity extends BasActivity {
    private static final String TAG = "AllFunctionActivity";
    @BindView(R.id.selectRecyleview)
    RecyclerView selectRecyleview;
    @BindView(R.id.chufang_recycleview)
    RecyclerView chufangRecycleview;
    @BindView(R.id.yunying_recyleview)
    RecyclerView yunyingRecyleview;
    @BindView(R.id.mendianyunying_recyleview)
    RecyclerView mendianyunyingRecyleview;
    @BindView(R.id.dingdan_recyleview)
    RecyclerView dingdanRecyleview;
    @BindView(R.id.learn_recyleview)
    RecyclerView learnRecyleview;
    @BindView(R.id.peizhi_recyleview)
    RecyclerView peizhiRecyleview;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.tv_chufang)
    TextView tvChufang;
    @BindView(R.id.tv_yunying)
    TextView tvYunying;
    @BindView(R.id.tv_mendianyunying)
    TextView tvMendianyunying;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_xuexi)
    TextView tvXuexi;
    @BindView(R.id.tv_peizhi)
    TextView tvPeizhi;
    @BindView(R.id.card_chufang)
    CardView cardChufang;
    @BindView(R.id.card_yunying)
    CardView cardYunying;
    @BindView(R.id.card_mendianyunying)
    CardView cardMendianyunying;
    @BindView(R.id.card_dingdan)
    CardView cardDingdan;
    @BindView(R.id.card_xuexi)
    CardView cardXuexi;
    @BindView(R.id.card_peizhi)
    CardView cardPeizhi;
    /**
     * Built in initView and used by initListener, getAllFcuntion and onRightTvClick, so initView
     * has to run before any of them or these references are still null.
     */
    private SelectFunctionAdapter mSelectFunctionAdapter;
    private AllFunctionAdapter mChufangAdapter, myunyingAdapter, mMendianyunyingAdapter, mdingdanAdapter, mlearnAdapter, mpeizhiAdapter;
    /**
     * The selection and the six category lists are refilled in place with clear/addAll and never
     * reassigned, so the list objects passed to the adapters in initView stay the ones being
     * changed.
     */
    private List<AppLicationEntity> selectlist = new ArrayList<>();
    private List<AppLicationEntity> chufanglist = new ArrayList<>();
    private List<AppLicationEntity> yunyinglist = new ArrayList<>();
    private List<AppLicationEntity> mendianyunyinglist = new ArrayList<>();
    private List<AppLicationEntity> dingdanlist = new ArrayList<>();
    private List<AppLicationEntity> learnlist = new ArrayList<>();
    private List<AppLicationEntity> peizhilist = new ArrayList<>();
    /**
     * Scratch list that holds the default entry set from AppLicationUtils.getDeafult before it is
     * copied into selectlist.
     */
    private List<AppLicationEntity> listAllFunction = new ArrayList<>();
    /**
     * Edit-mode flag, false on entry. It is read by every click handler and by
     * isLongPressDragEnabled, and pushed to the adapters through setFresh each time it flips.
     */
    private boolean isEdit = false;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Sets the right title text to "编辑" (Edit) as the initial, non-edit state and returns the
     * screen title.
     */
    @Override
    protected String setTitle() {
        setRightText("编辑");
        return "定制桌面";
    }

    /**
     * Toggles edit mode from the right title text; the label alternates between "编辑" (Edit) and
     * "完成" (Done), and leaving edit mode is the only place the selection is saved.
     */
    @Override
    protected void onRightTvClick(View v) {
        super.onRightTvClick(v);
        // A logged-out user is sent to LoginActivity with toLogin=1 and the method returns, so
        // edit mode can never be entered without a login.
        if (!MyApplication.isLogin) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("toLogin", 1);
            startActivity(intent);
            return;
        }
        // Leaving edit mode. isEdit is flipped first, so every setFresh call below receives false.
        if (isEdit) {
            isEdit = !isEdit;
            // Persists the current selection under the user's mobile number and doctor type.
            // Because drags reorder selectlist itself, the saved list keeps the dragged order.
            LoginDataDao loginDataDao = MyApplication.getDbSession().getLoginDataDao();
            LoginData loginData = new LoginData();
            loginData.setPhone(MyApplication.LoginEntity.getUser().getMobile());
            loginData.setType(MyApplication.LoginEntity.getUser().getDrType());
            loginData.setList(selectlist);
            loginDataDao.insertOrReplace(loginData);
            // Notifies other RxBus subscribers on "home_function_refresh" that the saved selection
            // changed.
            RxBus.get().post("home_function_refresh", false);
            ToastUtil.setToast("保存成功");
            setRightText("编辑");
            tvIndicator.setVisibility(View.GONE);

            // Each adapter gets the new flag and a full rebind so its items redraw in the non-edit
            // style. The same seven calls repeat in the else branch with true.
            mSelectFunctionAdapter.setFresh(isEdit);
            mSelectFunctionAdapter.notifyDataSetChanged();

            mChufangAdapter.setFresh(isEdit);
            mChufangAdapter.notifyDataSetChanged();

            myunyingAdapter.setFresh(isEdit);
            myunyingAdapter.notifyDataSetChanged();

            mMendianyunyingAdapter.setFresh(isEdit);
            mMendianyunyingAdapter.notifyDataSetChanged();

            mdingdanAdapter.setFresh(isEdit);
            mdingdanAdapter.notifyDataSetChanged();

            mpeizhiAdapter.setFresh(isEdit);
            mpeizhiAdapter.notifyDataSetChanged();

            mlearnAdapter.setFresh(isEdit);
            mlearnAdapter.notifyDataSetChanged();
        } else {
            // Entering edit mode: flip first, show the label "完成" (Done) and the indicator, then
            // push true to all seven adapters.
            isEdit = !isEdit;
            setRightText("完成");
            tvIndicator.setVisibility(View.VISIBLE);

            mSelectFunctionAdapter.setFresh(isEdit);
            mSelectFunctionAdapter.notifyDataSetChanged();

            mChufangAdapter.setFresh(isEdit);
            mChufangAdapter.notifyDataSetChanged();

            myunyingAdapter.setFresh(isEdit);
            myunyingAdapter.notifyDataSetChanged();

            mMendianyunyingAdapter.setFresh(isEdit);
            mMendianyunyingAdapter.notifyDataSetChanged();

            mdingdanAdapter.setFresh(isEdit);
            mdingdanAdapter.notifyDataSetChanged();

            mpeizhiAdapter.setFresh(isEdit);
            mpeizhiAdapter.notifyDataSetChanged();

            mlearnAdapter.setFresh(isEdit);
            mlearnAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_function;
    }

    /**
     * Wires taps on all seven grids plus the "getdoctor_info" bus event. It dereferences the
     * adapters, so it depends on initView having created them.
     */
    @Override
    protected void initListener() {
        mSelectFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // In edit mode, tapping a selected entry removes it, but removal is refused while
                // only one remains; for example, a list of size 1 only shows the toast "最少留一个项目"
                // (keep at least one item).
                if (isEdit) {
                    if (selectlist.size() == 1) {
                        ToastUtil.setToast("最少留一个项目");
                    } else {
                        // The appDesc is read before remove, because afterwards position points at
                        // the next entry or past the end.
                        String appDesc = selectlist.get(position).getAppDesc();
                        selectlist.remove(position);
                        mSelectFunctionAdapter.notifyDataSetChanged();
                        // Clears isselect on every category entry with this appDesc so it can be
                        // added again.
                        updataAllFunction(appDesc);
                    }

                } else {
                    // Outside edit mode, a tap hands the entry's appDesc and this activity to
                    // ToWebUtils instead of changing the selection.
                    ToWebUtils.isNeedLoginOrRenzheng(selectlist.get(position).getAppDesc(), AllFunctionActivity.this);
                }
            }
        });
        // Category tap in edit mode: an entry already marked selected is ignored, which keeps
        // duplicates out of selectlist. With nine entries already chosen, only the toast
        // "最多添加九个项目" (at most nine items) is shown.
        mChufangAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isEdit) {
                    if (chufanglist.get(position).isIsselect()) {
                        // already selected
                    } else {
                        if (selectlist.size() == 9) {
                            ToastUtil.setToast("最多添加九个项目");
                        } else {
                            // Adds the tapped object itself to selectlist, then
                            // editSelectOrUnselect rebuilds all category lists and re-marks them
                            // by appDesc, so the flag set here is recomputed anyway.
                            chufanglist.get(position).setIsselect(true);
                            selectlist.add(chufanglist.get(position));
                            editSelectOrUnselect();
                            mSelectFunctionAdapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    ToWebUtils.isNeedLoginOrRenzheng(chufanglist.get(position).getAppDesc(), AllFunctionActivity.this);
                }

            }
        });
        // Same add-or-open behaviour as the handler above, over yunyinglist.
        myunyingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isEdit) {
                    if (yunyinglist.get(position).isIsselect()) {
                        // already selected
                    } else {
                        if (selectlist.size() == 9) {
                            ToastUtil.setToast("最多添加九个项目");
                        } else {
                            yunyinglist.get(position).setIsselect(true);
                            selectlist.add(yunyinglist.get(position));
                            editSelectOrUnselect();
                            mSelectFunctionAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToWebUtils.isNeedLoginOrRenzheng(yunyinglist.get(position).getAppDesc(), AllFunctionActivity.this);
                }

            }
        });
        // Same add-or-open behaviour, over mendianyunyinglist.
        mMendianyunyingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isEdit) {
                    if (mendianyunyinglist.get(position).isIsselect()) {
                        // already selected
                    } else {
                        if (selectlist.size() == 9) {
                            ToastUtil.setToast("最多添加九个项目");
                        } else {
                            mendianyunyinglist.get(position).setIsselect(true);
                            selectlist.add(mendianyunyinglist.get(position));
                            editSelectOrUnselect();
                            mSelectFunctionAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToWebUtils.isNeedLoginOrRenzheng(mendianyunyinglist.get(position).getAppDesc(), AllFunctionActivity.this);
                }

            }
        });
        // Same add-or-open behaviour, over dingdanlist.
        mdingdanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isEdit) {
                    if (dingdanlist.get(position).isIsselect()) {
                        // already selected
                    } else {
                        if (selectlist.size() == 9) {
                            ToastUtil.setToast("最多添加九个项目");
                        } else {
                            dingdanlist.get(position).setIsselect(true);
                            selectlist.add(dingdanlist.get(position));
                            editSelectOrUnselect();
                            mSelectFunctionAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToWebUtils.isNeedLoginOrRenzheng(dingdanlist.get(position).getAppDesc(), AllFunctionActivity.this);
                }

            }
        });
        // Same add-or-open behaviour, over learnlist.
        mlearnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (isEdit) {
                    if (learnlist.get(position).isIsselect()) {
                        // already selected
                    } else {
                        if (selectlist.size() == 9) {
                            ToastUtil.setToast("最多添加九个项目");
                        } else {
                            learnlist.get(position).setIsselect(true);
                            selectlist.add(learnlist.get(position));
                            editSelectOrUnselect();
                            mSelectFunctionAdapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    ToWebUtils.isNeedLoginOrRenzheng(learnlist.get(position).getAppDesc(), AllFunctionActivity.this);
                }

            }
        });
        // Same add-or-open behaviour, over peizhilist.
        mpeizhiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isEdit) {
                    if (peizhilist.get(position).isIsselect()) {
                        // already selected
                    } else {
                        if (selectlist.size() == 9) {
                            ToastUtil.setToast("最多添加九个项目");
                        } else {
                            peizhilist.get(position).setIsselect(true);
                            selectlist.add(peizhilist.get(position));
                            editSelectOrUnselect();
                            mSelectFunctionAdapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    ToWebUtils.isNeedLoginOrRenzheng(peizhilist.get(position).getAppDesc(), AllFunctionActivity.this);
                }

            }
        });
        // The same Observable reference is needed in onDestroy to unregister, which is why it is
        // kept in a field rather than a local.
        getdoctorinfoObservable = RxBus.get().register("getdoctor_info");
        // Results are observed on the main thread because the handler rewrites lists bound to
        // RecyclerViews and changes view visibility.
        getdoctorinfoObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean stringSub) throws Exception {
                queryDateFromDao();
                getAllFcuntion();
            }
        });
    }

    private Observable<Boolean> getdoctorinfoObservable;

    /**
     * Unmarks, in all six categories, every entry whose appDesc equals code, then rebinds the six
     * category grids. Matching by appDesc means an entry listed under two categories is cleared in
     * both.
     */
    private void updataAllFunction(String code) {
        for (int i = 0; i < chufanglist.size(); i++) {
            if (code.equals(chufanglist.get(i).getAppDesc())) {
                chufanglist.get(i).setIsselect(false);
            }
        }
        for (int i = 0; i < yunyinglist.size(); i++) {
            if (code.equals(yunyinglist.get(i).getAppDesc())) {
                yunyinglist.get(i).setIsselect(false);
            }
        }
        for (int i = 0; i < mendianyunyinglist.size(); i++) {
            if (code.equals(mendianyunyinglist.get(i).getAppDesc())) {
                mendianyunyinglist.get(i).setIsselect(false);
            }
        }
        for (int i = 0; i < dingdanlist.size(); i++) {
            if (code.equals(dingdanlist.get(i).getAppDesc())) {
                dingdanlist.get(i).setIsselect(false);
            }
        }
        for (int i = 0; i < learnlist.size(); i++) {
            if (code.equals(learnlist.get(i).getAppDesc())) {
                learnlist.get(i).setIsselect(false);
            }
        }
        for (int i = 0; i < peizhilist.size(); i++) {
            if (code.equals(peizhilist.get(i).getAppDesc())) {
                peizhilist.get(i).setIsselect(false);
            }
        }
        mChufangAdapter.notifyDataSetChanged();
        myunyingAdapter.notifyDataSetChanged();
        mMendianyunyingAdapter.notifyDataSetChanged();
        mdingdanAdapter.notifyDataSetChanged();
        mlearnAdapter.notifyDataSetChanged();
        mpeizhiAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the selection first; getAllFcuntion ends with editSelectOrUnselect, which derives the
     * category flags from it.
     */
    @Override
    protected void initData() {
        queryDateFromDao();
        getAllFcuntion();
    }

    /**
     * Fills selectlist from one of three sources and then recomputes the category flags from it.
     */
    private void getAllFcuntion() {
        if (MyApplication.isLogin) {
            // Looks up saved rows by the logged-in user's mobile number. Only the first match is
            // used.
            List<LoginData> list = MyApplication.getDbSession().getLoginDataDao().queryBuilder().where(LoginDataDao.Properties.Phone.eq(MyApplication.LoginEntity.getUser().getMobile())).list();
            selectlist.clear();
            // Logged in with a saved row: the stored list becomes the selection as is, including
            // its order.
            if (list.size() > 0) {
                selectlist.addAll(list.get(0).getList());
                mSelectFunctionAdapter.notifyDataSetChanged();
                editSelectOrUnselect();
            } else {
                // Logged in but nothing saved yet: the whole default set becomes the selection.
                listAllFunction.clear();
                listAllFunction.addAll(AppLicationUtils.getDeafult());
                selectlist.addAll(listAllFunction);
                mSelectFunctionAdapter.notifyDataSetChanged();
                editSelectOrUnselect();
            }

        } else {
            // Logged out: only the first four defaults are shown.
            listAllFunction.clear();
            listAllFunction.addAll(AppLicationUtils.getDeafult());
            selectlist.clear();
            // subList is a view of listAllFunction, but addAll copies its elements into
            // selectlist, so later clears of listAllFunction do not touch the selection. subList
            // needs at least four defaults.
            selectlist.addAll(listAllFunction.subList(0, 4));
            mSelectFunctionAdapter.notifyDataSetChanged();
            editSelectOrUnselect();
        }
    }

    /**
     * Rebuilds the six category lists from AppLicationUtils, marks as selected each entry whose
     * appDesc appears in selectlist, hides the card of any empty category, and rebinds the
     * category grids.
     */
    private void editSelectOrUnselect() {

        // Category lists are refilled rather than edited, so a category entry is selected only if
        // its appDesc is present in selectlist at this moment.
        chufanglist.clear();
        chufanglist.addAll(AppLicationUtils.getChufang());
        yunyinglist.clear();
        yunyinglist.addAll(AppLicationUtils.getYunying());
        mendianyunyinglist.clear();
        mendianyunyinglist.addAll(AppLicationUtils.getMendianYunying());
        dingdanlist.clear();
        dingdanlist.addAll(AppLicationUtils.getDingdan());
        learnlist.clear();
        learnlist.addAll(AppLicationUtils.getLearn());
        peizhilist.clear();
        peizhilist.addAll(AppLicationUtils.getConfigua());
        // Nested scan: for each selected entry, every category is checked, so the cost is selected
        // count times total category entries. For example, 9 selected entries against 40 category
        // entries is 360 comparisons.
        for (int i = 0; i < selectlist.size(); i++) {
            String code = selectlist.get(i).getAppDesc();
            for (int j = 0; j < chufanglist.size(); j++) {
                if (code.equals(chufanglist.get(j).getAppDesc())) {
                    chufanglist.get(j).setIsselect(true);
                }
            }
            for (int j = 0; j < yunyinglist.size(); j++) {
                if (code.equals(yunyinglist.get(j).getAppDesc())) {
                    yunyinglist.get(j).setIsselect(true);
                }
            }
            for (int j = 0; j < mendianyunyinglist.size(); j++) {
                if (code.equals(mendianyunyinglist.get(j).getAppDesc())) {
                    mendianyunyinglist.get(j).setIsselect(true);
                }
            }
            for (int j = 0; j < learnlist.size(); j++) {
                if (code.equals(learnlist.get(j).getAppDesc())) {
                    learnlist.get(j).setIsselect(true);
                }
            }
            for (int j = 0; j < peizhilist.size(); j++) {
                if (code.equals(peizhilist.get(j).getAppDesc())) {
                    peizhilist.get(j).setIsselect(true);
                }
            }
            for (int j = 0; j < dingdanlist.size(); j++) {
                if (code.equals(dingdanlist.get(j).getAppDesc())) {
                    dingdanlist.get(j).setIsselect(true);
                }
            }
        }
        // A category with no entries hides its whole card, title and grid together; a non-empty
        // one is made visible again, so the cards follow whatever the lists hold on each call.
        if (chufanglist.size() == 0) {
            cardChufang.setVisibility(View.GONE);
        } else {
            cardChufang.setVisibility(View.VISIBLE);
        }
        if (yunyinglist.size() == 0) {
            cardYunying.setVisibility(View.GONE);
        } else {
            cardYunying.setVisibility(View.VISIBLE);
        }
        if (mendianyunyinglist.size() == 0) {
            cardMendianyunying.setVisibility(View.GONE);
        } else {
            cardMendianyunying.setVisibility(View.VISIBLE);
        }

        if (dingdanlist.size() == 0) {
            cardDingdan.setVisibility(View.GONE);
        } else {
            cardDingdan.setVisibility(View.VISIBLE);
        }
        if (learnlist.size() == 0) {
            cardXuexi.setVisibility(View.GONE);
        } else {
            cardXuexi.setVisibility(View.VISIBLE);
        }
        if (peizhilist.size() == 0) {
            cardPeizhi.setVisibility(View.GONE);
        } else {
            cardPeizhi.setVisibility(View.VISIBLE);
        }


        // The selection grid is not rebound here; callers that change selectlist call
        // notifyDataSetChanged on it themselves.
        mChufangAdapter.notifyDataSetChanged();
        myunyingAdapter.notifyDataSetChanged();
        mMendianyunyingAdapter.notifyDataSetChanged();
        mdingdanAdapter.notifyDataSetChanged();
        mlearnAdapter.notifyDataSetChanged();
        mpeizhiAdapter.notifyDataSetChanged();
    }

    /**
     * Creates all seven adapters with isEdit (false at this point), attaches a 4-column grid for
     * the selection and 5-column grids for the categories, and enables drag-to-reorder on the
     * selection grid only.
     */
    @Override
    protected void initView() {

        mSelectFunctionAdapter = new SelectFunctionAdapter(selectlist, isEdit);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MyApplication.getContext(), 4);
        selectRecyleview.setLayoutManager(gridLayoutManager);
        selectRecyleview.setAdapter(mSelectFunctionAdapter);

        // Drag handler for the selection grid; it reorders selectlist in place so the order saved
        // in onRightTvClick matches what the user sees.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Grid layouts allow dragging in all four directions; any other layout only
                // vertically. The swipe flags are 0, so swiping never starts and onSwiped is never
                // reached.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }

            // Moves the dragged entry one slot at a time with adjacent swaps, which shifts the
            // entries in between by one. For example, moving from 0 to 2 on [A,B,C,D] gives
            // [B,A,C,D] and then [B,C,A,D].
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                //获取拖动的viewHolder的position
                final int fromPos = viewHolder.getAdapterPosition();
                //获取拖动到达的viewHolder的position
                final int toPos = target.getAdapterPosition();
                //交换数据
                if (fromPos < toPos) {
                    //向下拖动
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(selectlist, i, i + 1);
                    }
                } else {
                    //向上拖动
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(selectlist, i, i - 1);
                    }
                }
                Log.d(TAG, selectlist.toString());
                //交换item view
                mSelectFunctionAdapter.notifyItemMoved(fromPos, toPos);
                // Returning true tells ItemTouchHelper the move was applied, so it keeps following
                // the drag from the new position.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            // Long-press drag is allowed only while isEdit is true. The flag is read on each long
            // press, so toggling edit mode takes effect without re-attaching the helper.
            @Override
            public boolean isLongPressDragEnabled() {
                return isEdit;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            // After a drag ends, the row's background is set to 0, which is fully transparent
            // ARGB.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);
            }

        });

        // Only the selection grid gets the helper; the category grids cannot be dragged.
        mItemTouchHelper.attachToRecyclerView(selectRecyleview);


        // Each category grid has its own adapter over its own list; the click handlers and
        // editSelectOrUnselect address them by these fields.
        mChufangAdapter = new AllFunctionAdapter(chufanglist, isEdit);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(MyApplication.getContext(), 5);
        chufangRecycleview.setLayoutManager(gridLayoutManager1);
        chufangRecycleview.setAdapter(mChufangAdapter);

        myunyingAdapter = new AllFunctionAdapter(yunyinglist, isEdit);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(MyApplication.getContext(), 5);
        yunyingRecyleview.setLayoutManager(gridLayoutManager2);
        yunyingRecyleview.setAdapter(myunyingAdapter);

        mMendianyunyingAdapter = new AllFunctionAdapter(mendianyunyinglist, isEdit);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(MyApplication.getContext(), 5);
        mendianyunyingRecyleview.setLayoutManager(gridLayoutManager3);
        mendianyunyingRecyleview.setAdapter(mMendianyunyingAdapter);

        mdingdanAdapter = new AllFunctionAdapter(dingdanlist, isEdit);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(MyApplication.getContext(), 5);
        dingdanRecyleview.setLayoutManager(gridLayoutManager4);
        dingdanRecyleview.setAdapter(mdingdanAdapter);

        mlearnAdapter = new AllFunctionAdapter(learnlist, isEdit);
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(MyApplication.getContext(), 5);
        learnRecyleview.setLayoutManager(gridLayoutManager5);
        learnRecyleview.setAdapter(mlearnAdapter);

        mpeizhiAdapter = new AllFunctionAdapter(peizhilist, isEdit);
        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(MyApplication.getContext(), 5);
        peizhiRecyleview.setLayoutManager(gridLayoutManager6);
        peizhiRecyleview.setAdapter(mpeizhiAdapter);
    }

    private void queryDateFromDao() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unregisters the "getdoctor_info" subscription with the same Observable that initListener
     * registered, so bus events stop reaching this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("getdoctor_info", getdoctorinfoObservable);
    }
}
