/*
 * A filter panel shown as a drop-down PopupWindow, with chip grids for sex, key-watch status,
 * official-account follow status, sign counts and diseases, plus a list of tag groups loaded from
 * the server and two age text fields. Each grid's adapter is bound to one of the option lists held
 * in fields, and click handlers flip the isselect flag on those shared entries before asking the
 * adapter to redraw. The confirm button reads every list, turns the selected entries into query
 * values and hands them to onComfirmListener, then dismisses the popup. The reset button and
 * clearSelect() clear the same lists in place. The constructor must build the views and the tag
 * adapter before it calls GetTagLibrary, because the request's callbacks use mTagAdapter.
 */
package com.valvotro.newdoctor.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MarkAdapter;
import com.valvotro.newdoctor.adapter.SignMarkAdapter;
import com.valvotro.newdoctor.adapter.TagAdapter;
import com.valvotro.newdoctor.entity.MarkSelectEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.TagEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpinnerPopuwindow extends PopupWindow{

    private static final String TAG = "SpinnerPopuwindow";
    private ListView listView;
    private Activity context;
    private View conentView;
    private TextView pop_cancel;
    private TextView pop_title;
    /**
     * Set once in the constructor and called only from the confirm button; a null listener just
     * means the popup closes without reporting anything.
     */
    private final onComfirmListener listener;
    private TagAdapter mTagAdapter;
    /**
     * This one list instance is handed to TagAdapter, so it must be changed in place with clear
     * and addAll rather than reassigned, or the adapter would keep showing the old list.
     */
    private final List<TagEneity.TagLibrarysBean> medlist=new ArrayList<TagEneity.TagLibrarysBean>();
    MarkAdapter mFlexCityAdapter;
    MarkAdapter mkeywatchAdapter;
    MarkAdapter mGongzhonghAdapter;
    MarkAdapter mDiseaseAdapter;
    SignMarkAdapter mSignAdapter;
    /**
     * The first three option lists act as single-choice groups through their click handlers. Their
     * entries start unselected, and the confirm code maps each entry's title to the value it
     * sends.
     */
    List<MarkSelectEntity> listsex=new ArrayList<MarkSelectEntity>(Arrays.asList(new MarkSelectEntity("全部",false), new MarkSelectEntity("男",false), new MarkSelectEntity("女",false)));
    List<MarkSelectEntity> listkeywatch=new ArrayList<MarkSelectEntity>(Arrays.asList(new MarkSelectEntity("全部",false), new MarkSelectEntity("是",false), new MarkSelectEntity("否",false)));
    List<MarkSelectEntity> listgongzhongh=new ArrayList<MarkSelectEntity>(Arrays.asList(new MarkSelectEntity("全部",false), new MarkSelectEntity("已关注",false), new MarkSelectEntity("未关注",false)));
    /**
     * The fourth entry is built with an extra argument and is the typed-in sign count. The input
     * listener and claearSelect reach it by index 3 or by size minus one, so new entries must go
     * before it, not after.
     */
    List<MarkSelectEntity> listsign=new ArrayList<MarkSelectEntity>(Arrays.asList(new MarkSelectEntity("1",false), new MarkSelectEntity("2",false), new MarkSelectEntity("3",false),new MarkSelectEntity("",false,2)));
    /**
     * A multi-choice group: the click handler toggles one entry and leaves the others alone.
     * Titles are sent as they are, not mapped to codes.
     */
    List<MarkSelectEntity> listdisease=new ArrayList<MarkSelectEntity>(Arrays.asList(new MarkSelectEntity("高血压",false), new MarkSelectEntity("糖尿病",false), new MarkSelectEntity("高血脂",false),
            new MarkSelectEntity("痛风",false),new MarkSelectEntity("肺炎",false),new MarkSelectEntity("哮喘",false),new MarkSelectEntity("风湿病",false),new MarkSelectEntity("关节炎",false)));
    private TextView etagestart;
    private TextView etageend;

    public interface onComfirmListener{
        /**
         * Empty strings mean no limit for the three single-choice groups. The age strings are
         * whatever the text fields hold, possibly empty, and the lists may be empty.
         */
        void onComfirmClick(String sex,String keywatch,List<Integer> meds,String gongzhonghao,List<Integer> signcount,String agestart,String ageend,List<String> disease);
    }

    @SuppressLint("ClickableViewAccessibility")
    public SpinnerPopuwindow(Activity context, String element, List<String> allfirm, onComfirmListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context=context;
        this.listener=listener;
        conentView = inflater.inflate(R.layout.popwinwod_spinner, null);
        setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the age fields take keyboard input while the popup is showing.
        this.setFocusable(true);
        this.update();
        setOutsideTouchable(false);
        // A transparent drawable is set so the panel draws no background of its own.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brings the host window back to full opacity when the popup closes.
                darkenBackground(1f);
            }
        });
        // Order matters: initmarkRecyleview creates mTagAdapter, which GetTagLibrary needs at the
        // end of this constructor, and the age fields must exist before the confirm or reset
        // handlers run.
        initmarkRecyleview();
        initgongzhonghRecyleview();
        initSignRecyleview();
        initListener();
        initageView();
        iniDiseaseView();
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // PopupWindow keeps a single soft input mode, so this call replaces the one just above and
        // adjust-resize is the mode in effect.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        GetTagLibrary();

    }

    private void iniDiseaseView() {
        RecyclerView re_disease=(RecyclerView)conentView.findViewById(R.id.re_disease);
        // The layout manager reports that it cannot scroll vertically, so the chip grid does not
        // scroll on its own. The same subclass is used for every chip grid in this class.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        re_disease.setLayoutManager(flexboxLayoutManager);
        mDiseaseAdapter=new MarkAdapter(listdisease);
        mDiseaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap flips only the tapped disease, so any number can be selected at once.
                listdisease.get(position).setIsselect(!listdisease.get(position).isIsselect());
                mDiseaseAdapter.notifyDataSetChanged();

            }
        });
        re_disease.setAdapter(mDiseaseAdapter);
    }

    private void initageView() {
        etagestart=(TextView)conentView.findViewById(R.id.et_age_start);
        etageend=(TextView)conentView.findViewById(R.id.et_age_end);
    }

    private void initSignRecyleview() {
        RecyclerView re_sign=(RecyclerView)conentView.findViewById(R.id.re_sign);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        re_sign.setLayoutManager(flexboxLayoutManager);
        mSignAdapter=new SignMarkAdapter(listsign);
        re_sign.setAdapter(mSignAdapter);
        mSignAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Preset counts toggle freely alongside each other and alongside the typed entry.
                listsign.get(position).setIsselect(!listsign.get(position).isIsselect());
                mSignAdapter.notifyDataSetChanged();

            }
        });
        mSignAdapter.addOninputListener(new SignMarkAdapter.OnInputDateListener() {
            @Override
            public void input(String title) {
                Log.d(TAG, "输入文字"+title);
                // The typed entry is selected exactly when its text is non-empty, so clearing the
                // field also deselects it. No redraw is requested here, only the backing entry is
                // changed.
                if (TextUtils.isEmpty(title))
                    listsign.get(3).setIsselect(false);
                else
                    listsign.get(3).setIsselect(true);
                listsign.get(3).setTitle(title);

            }
        });
    }

    private void initgongzhonghRecyleview() {
        RecyclerView re_gongzhonghao=(RecyclerView)conentView.findViewById(R.id.re_gongzhonghao);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        re_gongzhonghao.setLayoutManager(flexboxLayoutManager);
        mGongzhonghAdapter=new MarkAdapter(listgongzhongh);
        re_gongzhonghao.setAdapter(mGongzhonghAdapter);
        mGongzhonghAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single-choice rule: flip the tapped entry, then clear the other two. Tapping the
                // selected entry again leaves none selected, which the confirm code treats the
                // same as the first entry, an empty value. The index checks assume this list has
                // exactly three entries.
                listgongzhongh.get(position).setIsselect(!listgongzhongh.get(position).isIsselect());
                if (position==0)
                {
                    listgongzhongh.get(1).setIsselect(false);
                    listgongzhongh.get(2).setIsselect(false);
                }else
                if (position==1)
                {
                    listgongzhongh.get(0).setIsselect(false);
                    listgongzhongh.get(2).setIsselect(false);
                }else
                if (position==2)
                {
                    listgongzhongh.get(0).setIsselect(false);
                    listgongzhongh.get(1).setIsselect(false);
                }
                mGongzhonghAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 初始化重置确定按钮
     */
    private void initListener() {
        LinearLayout lv_reset=(LinearLayout)conentView.findViewById(R.id.lv_reset);
        LinearLayout lv_sure=(LinearLayout)conentView.findViewById(R.id.lv_sure);
        lv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claearSelect();
            }
        });

        lv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm collects the current state of every group into request values, calls the
                // listener and closes the popup.
                Log.d(TAG, listsex.toString());
                Log.d(TAG, listkeywatch.toString());
                Log.d(TAG, medlist.toString());

                //性别
                String isSex = "";
                //是否关注
                String isCritical = "";
                //标签
                List<Integer> medIdss = new ArrayList<>();
                //公众号
                String isUnionId = "";
                List<Integer> scaleOids = new ArrayList<>();
                //病症
                List<String> diseases = new ArrayList<>();
                //年龄
                String maxAge = "";
                String mineAge = "";
                // 性别: 全部-不限 男-1 女-2
                for (int i=0;i<listsex.size();i++)
                {
                    if (listsex.get(i).isIsselect())
                    {
                        isSex=listsex.get(i).getTitle().equals("全部")?"":listsex.get(i).getTitle().equals("男")?"1":"2";

                    }
                }
                // 是否关注: 全部-不限 是-1 否-0
                for (int i=0;i<listkeywatch.size();i++)
                {
                    if (listkeywatch.get(i).isIsselect())
                    {
                        isCritical=listkeywatch.get(i).getTitle().equals("全部")?"":listkeywatch.get(i).getTitle().equals("是")?"1":"0";
                    }
                }
                // Tag groups come from the server; a group with a null item list is skipped. Each
                // selected item adds its tag library item id, keeping group order and then item
                // order.
                for (int i=0;i<medlist.size();i++)
                {
                    if (medlist.get(i).getTagLibraryItems()==null) continue;
                    for (int j = 0; j < medlist.get(i).getTagLibraryItems().size(); j++) {
                        if (medlist.get(i).getTagLibraryItems().get(j).isIsselect())
                        {
                            medIdss.add(medlist.get(i).getTagLibraryItems().get(j).getTagLibraryItemId());
                        }
                    }
                }
                // 公众号关注: 全部-不限 已关注-1 未关注-0
                for (int i=0;i<listgongzhongh.size();i++)
                {
                    if (listgongzhongh.get(i).isIsselect())
                    {
                        isUnionId=listgongzhongh.get(i).getTitle().equals("全部")?"":listgongzhongh.get(i).getTitle().equals("已关注")?"1":"0";
                    }
                }
                // Only entries that are selected and have a title are parsed, so a selected typed
                // entry with empty text is dropped. For example, choosing the presets 1 and 3 and
                // typing 5 gives [1, 3, 5].
                for (int i=0;i<listsign.size();i++)
                {
                    if (listsign.get(i).isIsselect()&&!TextUtils.isEmpty(listsign.get(i).getTitle()))
                    {
                        scaleOids.add(Integer.parseInt(listsign.get(i).getTitle()));
                    }
                }
//              ["高血压","糖尿病","高血脂","痛风","肺炎","哮喘","风湿病","关节炎"]

                for (int i=0;i<listdisease.size();i++)
                {
                    if (listdisease.get(i).isIsselect())
                    {
                        diseases.add(listdisease.get(i).getTitle());
                    }
                }
//               年龄
                mineAge=etagestart.getText().toString();
                maxAge=etageend.getText().toString();

                if (listener!=null)

                    listener.onComfirmClick(isSex,isCritical,medIdss,isUnionId,scaleOids,mineAge,maxAge,diseases);
                // The popup closes after confirm whether or not a listener was given. Dismissing
                // triggers the dismiss listener, which restores window opacity.
                dismissPopupWindow();
            }
        });
    }

    /**
     * Resets every group in place without dismissing the popup, so the shared lists keep their
     * identity for the adapters. The typed sign entry is the last one, so its title is also
     * emptied, which blanks the field once the sign adapter redraws from the list.
     */
    private void claearSelect() {
        for (int i=0;i<listsex.size();i++)
        {
            listsex.get(i).setIsselect(false);
        }
        for (int i=0;i<listgongzhongh.size();i++)
        {
            listgongzhongh.get(i).setIsselect(false);
        }
        for (int i=0;i<listdisease.size();i++)
        {
            listdisease.get(i).setIsselect(false);
        }
        for (int i=0;i<listsign.size();i++)
        {
            listsign.get(i).setIsselect(false);
            if (i==listsign.size()-1)
            {
                listsign.get(i).setTitle("");
            }
        }
        for (int i=0;i<listkeywatch.size();i++)
        {
            listkeywatch.get(i).setIsselect(false);

        }
        // Tag groups with a null or empty item list are skipped; the groups themselves stay
        // loaded.
        for (int i=0;i<medlist.size();i++)
        {
            if (medlist.get(i).getTagLibraryItems()!=null&&medlist.get(i).getTagLibraryItems().size()>0)
            {
                for (int j = 0; j < medlist.get(i).getTagLibraryItems().size(); j++) {
                    medlist.get(i).getTagLibraryItems().get(j).setIsselect(false);
                }
            }
        }
        // The null checks let this run safely even if an adapter was never created. The
        // constructor creates all of them before any button can be pressed.
        if (mFlexCityAdapter!=null)
            mFlexCityAdapter.notifyDataSetChanged();
        if (mkeywatchAdapter!=null)
            mkeywatchAdapter.notifyDataSetChanged();
        if (mTagAdapter!=null)
            mTagAdapter.notifyDataSetChanged();
        if (mSignAdapter!=null)
            mSignAdapter.notifyDataSetChanged();
        if (mGongzhonghAdapter!=null)
            mGongzhonghAdapter.notifyDataSetChanged();
        if (mDiseaseAdapter!=null)
            mDiseaseAdapter.notifyDataSetChanged();
        // The age fields are cleared last, after all the lists, so the next confirm sends empty
        // ages.
        etagestart.setText("");
        etageend.setText("");

    }

    private void initmarkRecyleview() {
        RecyclerView re_sex=(RecyclerView)conentView.findViewById(R.id.re_sex);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        re_sex.setLayoutManager(flexboxLayoutManager);
        // Although this field is named for cities, it is the adapter for the sex list.
        mFlexCityAdapter=new MarkAdapter(listsex);
        re_sex.setAdapter(mFlexCityAdapter);
        mFlexCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same single-choice rule as the follow-status grid: toggle the tapped entry, then
                // clear its two siblings.
                listsex.get(position).setIsselect(!listsex.get(position).isIsselect());
                if (position==0)
                {
                    listsex.get(1).setIsselect(false);
                    listsex.get(2).setIsselect(false);
                }else
                if (position==1)
                {
                    listsex.get(0).setIsselect(false);
                    listsex.get(2).setIsselect(false);
                }else
                if (position==2)
                {
                    listsex.get(0).setIsselect(false);
                    listsex.get(1).setIsselect(false);
                }
                mFlexCityAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView re_keywatch=(RecyclerView)conentView.findViewById(R.id.re_keywatch);

        FlexboxLayoutManager flexboxLayoutManager_keywatch = new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW, FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        re_keywatch.setLayoutManager(flexboxLayoutManager_keywatch);
        mkeywatchAdapter=new MarkAdapter(listkeywatch);
        mkeywatchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Key-watch status uses the same three-way single-choice rule. Its adapter is
                // attached only after the listener is set, which makes no difference to behavior.
                listkeywatch.get(position).setIsselect(!listkeywatch.get(position).isIsselect());
                if (position==0)
                {
                    listkeywatch.get(1).setIsselect(false);
                    listkeywatch.get(2).setIsselect(false);
                }else
                if (position==1)
                {
                    listkeywatch.get(0).setIsselect(false);
                    listkeywatch.get(2).setIsselect(false);
                }else
                if (position==2)
                {
                    listkeywatch.get(0).setIsselect(false);
                    listkeywatch.get(1).setIsselect(false);
                }
                mkeywatchAdapter.notifyDataSetChanged();
            }
        });
        re_keywatch.setAdapter(mkeywatchAdapter);


        RecyclerView re_mark=(RecyclerView)conentView.findViewById(R.id.re_mark);
        // The tag adapter starts on the empty medlist. The tag groups appear only after
        // GetTagLibrary's response fills that same list and notifies the adapter.
        mTagAdapter = new TagAdapter(medlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext());
        re_mark.setLayoutManager(layoutManager);
        re_mark.setAdapter(mTagAdapter);

    }

    private void GetTagLibrary() {
        // The groups are replaced when a response arrives, so reFreshTag does not append
        // duplicates. The list is cleared when no one is logged in, which leaves the tag section
        // empty.
        if (MyApplication.LoginEntity==null) {
            medlist.clear();
            mTagAdapter.notifyDataSetChanged();
            return;
        }
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // medlist and the adapter are only touched on the UI thread.
        NetServices.Factory.getService().GetTagLibrary(MyApplication.LoginEntity.getUser().getDoctorId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<TagEneity>(MyApplication.getContext()) {
                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        // Failure handling is left to BaseComPleteObserver, and medlist keeps
                        // whatever it held before.
                        super.onFailure(e, errorMsg, isNetWorkError);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<TagEneity> tagEneityBaseEntity) throws Exception {
                        List<TagEneity.TagLibrarysBean> tagLibrarys = tagEneityBaseEntity.getData().getTagLibrarys();
                        // The old group objects are replaced by new ones from the response, so any
                        // tag selections made before a refresh are lost.
                        medlist.clear();
                        medlist.addAll(tagLibrarys);

                        mTagAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void setTitleText(String title)
    {
        pop_title.setText(title);
    }

    // 获取选中项的位置
    public int getText(){
        return listView.getCheckedItemPosition();
    }

    //显示
    public void showPopupWindow(View view) {
        // showAsDropDown anchors the popup under the given view. The isShowing check stops a
        // second show call while it is already open.
        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 0);
        }
    }
    //显示
    public void showSelectPopupWindow(View view) {
        if (!this.isShowing()) {
            // Same as showPopupWindow but moved 20 pixels further down from the anchor.
            this.showAsDropDown(view, 0, 20);
        }
    }

    public void dismissPopupWindow() {
        this.dismiss();
    }
    /**
     * Sets the host activity window's alpha and adds the dim-behind flag. The Float argument is
     * unboxed into the float alpha, so it must not be null. The only call in this class passes 1f.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Public entry point to the same reset the reset button performs.
     */
    public void clearSelect() {
        claearSelect();
    }

    /**
     * Reloads the tag groups from the server. Because the load replaces the list contents, calling
     * this again does not duplicate groups.
     */
    public void reFreshTag() {
        GetTagLibrary();
    }
}
