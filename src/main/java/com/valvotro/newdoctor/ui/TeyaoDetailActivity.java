/*
 * Shows the detail page for one medicine picked from a list passed in by the launching screen, and
 * lets the user step to the previous or next entry of that list. Each step sets the current id and
 * index, updates the previous/next labels, and fetches the detail again. When the fetch succeeds,
 * the response is stored and each section (function, usage, HTML selling points, description, main
 * image, video and POP buttons, document list) is shown or hidden depending on whether its data is
 * empty. The stored response and the collection flag are shared with the click handlers. Those
 * handlers open dialogs, toggle the collection state on the server, or save the POP image to
 * external storage.
 */
package com.valvotro.newdoctor.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.DocumentAdapter;
import com.valvotro.newdoctor.dialog.IntroduceDialog;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.dialog.VideoeDialog;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.entity.TeyaoDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.FileUtils;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by ButterKnife in onCreate, and the base class drives initView, initListener
 * and initData. All network results arrive on the main thread and write straight into these views
 * and fields.
 */
public class TeyaoDetailActivity extends BasActivity {

    private static final String TAG = "TeyaoDetailActivity";
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_pop)
    TextView tvPop;
    @BindView(R.id.lv_store)
    LinearLayout lvStore;
    @BindView(R.id.im_save)
    ImageView imSave;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_fuction)
    TextView tvFuction;
    @BindView(R.id.tv_Usage)
    TextView tvUsage;
    @BindView(R.id.tv_SellingPoint)
    WebView tvSellingPoint;
    @BindView(R.id.tv_SellingDesc)
    TextView tvSellingDesc;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.tv_MainPic)
    ImageView tvMainPic;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.lv_fuction_title)
    LinearLayout lvFuctionTitle;
    @BindView(R.id.tv_fuction_title)
    TextView tvFuctionTitle;
    @BindView(R.id.lv_Usage_title)
    LinearLayout lvUsageTitle;
    @BindView(R.id.tv_Usage_title)
    TextView tvUsageTitle;
    @BindView(R.id.lv_SellingPoint_title)
    LinearLayout lvSellingPointTitle;
    @BindView(R.id.tv_SellingPoint_title)
    TextView tvSellingPointTitle;
    @BindView(R.id.lv_SellingDesc_title)
    LinearLayout lvSellingDescTitle;
    @BindView(R.id.tv_SellingDesc_title)
    TextView tvSellingDescTitle;
    @BindView(R.id.lv_ziliao_title)
    LinearLayout lvZiliaoTitle;
    @BindView(R.id.tv_ziliao_title)
    TextView tvZiliaoTitle;

    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled in place,
     * never reassigned; otherwise the adapter would keep showing the old rows.
     */
    private List<TeyaoDetailEntity.ProductInfosBean> mdescList = new ArrayList<>();
    private DocumentAdapter mDocumentadapter;
    /**
     * Id of the entry currently shown. It is copied from list at the current index before each
     * detail fetch, and the fetch reads it.
     */
    private int SpecialMedicationCommonId = 0;
    /**
     * Stays null until the first successful detail fetch, which is why most click handlers return
     * early while it is null.
     */
    private TeyaoDetailEntity returnDataBean;
    /**
     * Index into list of the entry on screen. It starts from the "position" intent extra and moves
     * by one per previous/next click.
     */
    private int position = 0;
    /**
     * Zero means not collected; any other value means collected. It is set from the server
     * response and flipped to 0 or 1 after a successful cancel or save, so the next store click
     * picks the opposite call.
     */
    int isCollectioned = 0;
    /**
     * Entries passed in the "bean" intent extra. Previous/next navigation indexes into this list.
     */
    List<MedicineListEntity.ReturnDataBean> list = null;
    private String fileUrl = "";//文件路径
    @Override
    protected void initView() {
        // The adapter is created here, before initListener attaches its item click listener, so
        // this must run first.
        mDocumentadapter = new DocumentAdapter(mdescList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        setStatusBarColor(this, R.color.white,true);
        setNavColor(getResources().getColor(R.color.white));//导航栏背景色
        setNavTitleColor(getResources().getColor(R.color.font_gray_4));//导航栏标题颜色
        setLeftIvImage(R.drawable.myback);
        recyleview.setLayoutManager(manager);
        recyleview.setAdapter(mDocumentadapter);
    }

    @Override
    protected void initListener() {
        // Toggles the collection: it saves when isCollectioned is 0 and cancels otherwise, using
        // both ids from the last fetched detail.
        lvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(returnDataBean==null)return;
                if (isCollectioned==0){
                    SaveSpecialMedicationCommonCollection(returnDataBean.getSpecialMedicationCommonId(),returnDataBean.getMedicationCommonId());
                }else {
                    CancelSpecialMedicationCommonCollection(returnDataBean.getSpecialMedicationCommonId(),returnDataBean.getMedicationCommonId());
                }
            }
        });
        tvIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(returnDataBean==null)return;
                showIntroduceDialog(returnDataBean);
            }
        });
        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showvideoDialog(returnDataBean);
            }
        });
        tvPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(returnDataBean==null)return;
                showPOPDialog(returnDataBean);
            }
        });
        mDocumentadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the tapped document's src string as a URI with ACTION_VIEW, leaving the
                // system to pick a handler for that URI.
                Uri uri = Uri.parse(mdescList.get(position).getSrc());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        tvBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first entry, a click only hides this button; the index never goes below
                // zero.
                if(position<=0){
                    tvBefore.setVisibility(View.GONE);
                }else{
                    position-=1;
                    tvBefore.setVisibility(View.VISIBLE);
                    // Example: with 3 entries and position 2, the index becomes 1. Then 1+1 <= 2,
                    // so the next label shows the name of entry 2 and stays visible.
                    SpecialMedicationCommonId =  list.get(position).getSpecialMedicationCommonId();
                    if(position+1<=list.size()-1){
                        tvNext.setText("下一个药品："+list.get(position+1).getMedicationName());
                        tvNext.setVisibility(View.VISIBLE);
                    }else{
                        tvNext.setVisibility(View.GONE);
                        tvNext.setText("下一个药品：无");
                    }
                    GetSMedicationCommonInfo();
                }
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 3 entries and position 1, the index becomes 2. Then 2+1 <= 2 is
                // false, so the next button is hidden with its "none" label. A further click does
                // nothing, because 2 < 2 fails.
                if(position<list.size()-1){
                    position+=1;
                    tvBefore.setVisibility(View.VISIBLE);
                    SpecialMedicationCommonId =  list.get(position).getSpecialMedicationCommonId();
                    if(position+1<=list.size()-1){
                        tvNext.setText("下一个药品："+list.get(position+1).getMedicationName());
                        tvNext.setVisibility(View.VISIBLE);
                    }else{
                        tvNext.setText("下一个药品：无");
                        tvNext.setVisibility(View.GONE);
                    }
                    GetSMedicationCommonInfo();
                }
            }
        });
    }
    /**
     * 将指定路径的文件保存到手机某个文件
     */
    private void saveFileToPhone(String fileName) {
        // Asks FileUtils to copy the named asset into "officeShow/office" under external storage.
        // The callback either opens the copied file through the viewer intent or toasts the error
        // text.
        FileUtils fileUtils = FileUtils.getInstance(getApplicationContext());
        fileUtils.copyAssetsToSD(fileName, "officeShow/office").setFileOperateCallback(new FileUtils.FileOperateCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(TeyaoDetailActivity.this,"保存成功，可以打开啦",Toast.LENGTH_SHORT).show();
                // On success, builds the full path of the copied document under the external
                // storage root and launches getWordFileIntent for it.
                fileUrl = Environment.getExternalStorageDirectory()  + "/officeShow/office/test.docx";
                startActivity(getWordFileIntent(fileUrl));
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(TeyaoDetailActivity.this,"保存失败："+error,Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Shows the introduction dialog for the fetched detail. Both dialog callbacks are empty, so
     * closing it changes nothing here.
     */
    private void showIntroduceDialog(TeyaoDetailEntity returnDataBean) {
        IntroduceDialog dialog = new IntroduceDialog(TeyaoDetailActivity.this);
        dialog.show(returnDataBean, new IntroduceDialog.DialogListener() {
            @Override
            public void confirm() {
            }

            @Override
            public void cancel() {
            }
        });
    }


    /**
     * 打开文件  通过WPS关联打开进行预览
     */
    private Intent getWordFileIntent(String path) {
        // The returned intent carries FLAG_ACTIVITY_NEW_TASK so it can be started from any
        // context.
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", new File(path + ""));
        } else {
            uri = Uri.fromFile(new File(path + ""));
        }

        //文档类型在已安装WPS时交给WPS打开，其余交给系统选择
        String type = getMIMEType(file);
        // Example: "test.docx" maps to "application/vnd.ms-word", which matches here. If the
        // hard-coded viewer package is installed, the intent targets its activity directly with
        // only the data set. Otherwise the system chooses by MIME type.
        if(type.contains("pdf") || type.contains("vnd.ms-powerpoint") || type.contains("vnd.ms-word") || type.contains("vnd.ms-excel") || type.contains("text/plain") || type.contains("text/html")){
            if(isInstall(this,"cn.wps.moffice_eng")) {
                intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");
                intent.setData(uri);
            }else {
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(uri, type);
            }
        }else{
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(uri, type);
        }
        return intent;
    }
    /**
     * Scans every installed package and compares names case-insensitively. It returns true on the
     * first match and false if none match.
     */
    private boolean isInstall(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> info = manager.getInstalledPackages(0);
        for( int i = 0; i < info.size(); i++){
            if(info.get(i).packageName.equalsIgnoreCase(packageName)){
                return true;
            }
        }
        return  false;
    }

    //获取MineType
    private static String getMIMEType(File file) {
        String fName = file.getName();
        //获取文件后缀名（不含"."）
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
        if (end.equals("pdf")) {
            return "application/pdf";
        } else if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
            return "audio/*";
        } else if (end.equals("3gp") || end.equals("mp4")) {
            return "video/*";
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp")) {
            return "image/*";
        } else if (end.equals("apk")) {
            return "application/vnd.android.package-archive";
        } else if (end.equals("pptx") || end.equals("ppt")) {
            return "application/vnd.ms-powerpoint";
        } else if (end.equals("docx") || end.equals("doc")) {
            return "application/vnd.ms-word";
        } else if (end.equals("xlsx") || end.equals("xls")) {
            return "application/vnd.ms-excel";
        } else if (end.equals("txt")) {
            return "text/plain";
        } else if (end.equals("html") || end.equals("htm")) {
            return "text/html";
        }
        // Any extension not listed above gets the wildcard type, leaving the choice of app to the
        // system.
        return "*/*";
    }
    /**
     * Builds a full-width dialog that shows the POP image. Its save button downloads the same
     * image again as a bitmap and writes it to storage through saveImageToGallery.
     */
    public void showPOPDialog(final TeyaoDetailEntity returnDataBean) {
        final Dialog mPOPDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pop,null);
        final ImageView im_cancel = view.findViewById(R.id.im_cancel);
        final ImageView imPopImage = view.findViewById(R.id.im_pop_image);
        GlideUtils.loadMedicaineCommonmage(returnDataBean.getPOPPic(),imPopImage);
        final TextView imSave = view.findViewById(R.id.im_save);
        im_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPOPDialog != null) {
                    mPOPDialog.dismiss();
                }
            }
        });
        imSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Glide delivers onResourceReady on the main thread, so the JPEG encoding and file
                // write in saveImageToGallery run there.
                Glide.with(TeyaoDetailActivity.this)
                        .asBitmap()
                        .load(returnDataBean.getPOPPic())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                saveImageToGallery(MyApplication.getContext(),resource);
                            }
                        });
            }
        });
        // The window attributes are read and changed after the content view is set and before
        // show(), so the dialog opens at screen width (widthPixels times 1.0).
        mPOPDialog.setContentView(view);
        Window dialogWindow = mPOPDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        lp.width = (int) (d.widthPixels * 1.00); // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(lp);
        mPOPDialog.show();
    }
    /**
     * Shows the video dialog for the fetched detail. None of its callbacks act on this screen.
     */
    public void showvideoDialog(TeyaoDetailEntity returnDataBean) {
        VideoeDialog dialog = new VideoeDialog(TeyaoDetailActivity.this);
        dialog.show(returnDataBean, new VideoeDialog.DialogListener() {
            @Override
            public void confirm() {

            }

            @Override
            public void remove(int position) {

            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
    }

    @Override
    protected String setTitle() {
        return "";
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position",0);
        if(position==0){
            tvBefore.setVisibility(View.GONE);
        }
        list = (List<MedicineListEntity.ReturnDataBean>) intent.getSerializableExtra("bean");
        if (list != null && list.size() == 0) {
            tvNext.setVisibility(View.GONE);
            tvBefore.setVisibility(View.GONE);
            return;
        }
        // The index from the intent is used as is, so it must lie within the list for this lookup
        // to succeed.
        SpecialMedicationCommonId =list.get(position).getSpecialMedicationCommonId();
        int next = position + 1;
        if(next<=list.size() -1){
            tvNext.setText("下一个药品："+list.get(position + 1).getMedicationName());
        }else {
            tvNext.setVisibility(View.GONE);
            tvNext.setText("下一个药品：无");
        }
        Log.d(TAG, "initData: " + list.toString());
        GetSMedicationCommonInfo();

    }
    @Override
    protected int initViewResId() {
        return R.layout.activity_teyao_detail;
    }

    //获取药品详情
    private void GetSMedicationCommonInfo() {
        // The doctor id defaults to 0 when no doctor info is held in the application.
        int mdrId = 0;
        if(MyApplication.DoctorInfoEntity!=null){
            mdrId =  MyApplication.DoctorInfoEntity.getDrId();
        }
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the views are updated.
        NetServices.Factory.getService().GetSMedicationCommonInfo(SpecialMedicationCommonId,mdrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<TeyaoDetailEntity>(this,false) {
                    @Override
                    protected void onSuccees(BaseEntity<TeyaoDetailEntity> t) throws Exception {
                        // If the response has no data, every field and view keeps its previous
                        // content.
                        if(t.getData()!=null){
                            setTitle(t.getData().getMedicationName());
                            returnDataBean =  t.getData();
                            // The collection flag is synced from the server on every fetch, so
                            // navigating to another entry also resets the toggle's state.
                            isCollectioned = returnDataBean.getIsCollectioned();
                            if(TextUtils.isEmpty(returnDataBean.getFunction())){
                                lvFuctionTitle.setVisibility(View.GONE);
                                tvFuction.setVisibility(View.GONE);
                            }else{
                                lvFuctionTitle.setVisibility(View.VISIBLE);
                                tvFuction.setVisibility(View.VISIBLE);
                                tvFuction.setText(returnDataBean.getFunction());
                            }
                            if(TextUtils.isEmpty(returnDataBean.getUsage())){
                                lvUsageTitle.setVisibility(View.GONE);
                                tvUsage.setVisibility(View.GONE);
                            }else{
                                lvUsageTitle.setVisibility(View.VISIBLE);
                                tvUsage.setVisibility(View.VISIBLE);
                                tvUsage.setText(returnDataBean.getUsage());
                            }

                            // The HTML fragment is wrapped in a full page whose CSS caps images at
                            // 100% width with auto height and sets the body font. This lets wide
                            // images scale inside the WebView. It is loaded with a null base URL,
                            // but only when the fragment is non-empty.
                            String SellingPoint = returnDataBean.getSellingPoint();
                            String htmlData = "<!DOCTYPE html>\n" +
                                    "<html>\n" +
                                    "\t<head>\n" +
                                    "\t\t<meta charset=\"utf-8\">\n" +
                                    "\t\t<title></title>\n" +
                                    "\t\t\n" +
                                    "\t\t<style>\n" +
                                    "\t\t\timg {\n" +
                                    "\t\t\t\tmax-width: 100%;\n" +
                                    "\t\t\t\theight: auto;\n" +
                                    "\t\t\t\tdisplay: block;\n" +
                                    "\t\t\t}\n" +
                                    "body {font-size: 15px; font-family: PingFangSC-Regular, PingFang SC; color: #666666;}"+
                                    "\t\t</style>\n" +
                                    "\t</head>\n" +
                                    "\t<body>\n" +
                                        SellingPoint+"\n" +
                                    "\t</body>\n" +
                                    "</html>\n";
                            if(TextUtils.isEmpty(SellingPoint)){
                                lvSellingPointTitle.setVisibility(View.GONE);
                                tvSellingPoint.setVisibility(View.GONE);
                            }else{
                                lvSellingPointTitle.setVisibility(View.VISIBLE);
                                tvSellingPoint.setVisibility(View.VISIBLE);
                                tvSellingPoint.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                            }

                            if(TextUtils.isEmpty(returnDataBean.getSellingDesc())){
                                tvSellingDesc.setVisibility(View.GONE);
                                lvSellingDescTitle.setVisibility(View.GONE);
                            }else{
                                tvSellingDesc.setVisibility(View.VISIBLE);
                                lvSellingDescTitle.setVisibility(View.VISIBLE);
                                tvSellingDesc.setText(returnDataBean.getSellingDesc());
                            }
                            GlideUtils.loadMedicaineCommonmage(returnDataBean.getMainPic(),tvMainPic);
                            // The icon and label follow the server's flag: 0 shows the plain icon
                            // and the "collect" label, and anything else shows the selected icon
                            // and the "collected" label.
                            if(returnDataBean.getIsCollectioned()==0){
                                imSave.setImageResource(R.drawable.icon_save);
                                tvStore.setText("收藏");
                            }else{
                                imSave.setImageResource(R.drawable.icon_save_select);
                                tvStore.setText("已收藏");
                            }
                            // The video button is shown only when the video list is both non-null
                            // and non-empty.
                            if(returnDataBean.getVideosInfos()==null){
                                tvVideo.setVisibility(View.GONE);
                            }else if(returnDataBean.getVideosInfos() !=null && returnDataBean.getVideosInfos().size()==0){
                                tvVideo.setVisibility(View.GONE);
                            }else {
                                tvVideo.setVisibility(View.VISIBLE);
                            }
                            if(TextUtils.isEmpty(returnDataBean.getPOPPic())){
                                tvPop.setVisibility(View.GONE);
                            }else {
                                tvPop.setVisibility(View.VISIBLE);
                            }
                            // The list is refilled in place and then notifyDataSetChanged is
                            // called, so the adapter redraws. The document section is hidden when
                            // the list ends up empty.
                            mdescList.clear();
                            mdescList.addAll(returnDataBean.getProductInfos());
                            if(mdescList.size()>0)
                            {
                                lvZiliaoTitle.setVisibility(View.VISIBLE);
                                recyleview.setVisibility(View.VISIBLE);
                            }
                            else {
                                lvZiliaoTitle.setVisibility(View.GONE);
                                recyleview.setVisibility(View.GONE);
                            }
                            mDocumentadapter.notifyDataSetChanged();

                    }
                    }
                });
    }
    /**
     * 取消收藏
     */
    private void CancelSpecialMedicationCommonCollection(int SpecialMedicationCommonId, int MedicationCommonId) {
        // Removes the current entry from the doctor's collection. On success it resets the icon,
        // label and flag to "not collected".
        int mdrId = 0;
        if(MyApplication.DoctorInfoEntity!=null){
            mdrId =  MyApplication.DoctorInfoEntity.getDrId();
        }
        NetServices.Factory.getService().CancelSpecialMedicationCommonCollection(mdrId,SpecialMedicationCommonId,MedicationCommonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this,false) {
                    @Override
                    protected void onSuccees(BaseEntity t) throws Exception {
                        ToastUtil.setToast("取消收藏成功");
                        imSave.setImageResource(R.drawable.icon_save);
                        // Posts "update_medicine_store" with true on RxBus so that any subscriber
                        // to that tag can refresh its collection data.
                        RxBus.get().post("update_medicine_store",true);
                        tvStore.setText("收藏");
                        isCollectioned = 0;
                    }
                });
    }
    /**
     * 收藏
     */
    private void SaveSpecialMedicationCommonCollection(int SpecialMedicationCommonId, int MedicationCommonId) {
        // Adds the current entry to the doctor's collection. On success it shows the selected icon
        // and label and sets the flag to 1.
        int mdrId = 0;
        if(MyApplication.DoctorInfoEntity!=null){
            mdrId =  MyApplication.DoctorInfoEntity.getDrId();
        }
        NetServices.Factory.getService().SaveSpecialMedicationCommonCollection(mdrId,SpecialMedicationCommonId,MedicationCommonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this,false) {
                    @Override
                    protected void onSuccees(BaseEntity t) throws Exception {
                        ToastUtil.setToast("收藏成功");
                        imSave.setImageResource(R.drawable.icon_save_select);
                        RxBus.get().post("update_medicine_store",true);
                        tvStore.setText("已收藏");
                        isCollectioned = 1;
                    }
                });
    }

    /***
     * 保存图片到本地
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Clears the loading dialog, then writes the bitmap as a quality-100 JPEG named by the
        // current millisecond time into the "newdoctor" folder at the external storage root. mkdir
        // creates only that single folder level.
        LoadDialog.clear();
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "newdoctor");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The success toast shows only if the compress, flush and close calls all finish
            // without an IOException. A missing file or a write error shows the failure toast
            // instead.
            ToastUtil.setToast( "保存成功");
        } catch (FileNotFoundException e) {
            ToastUtil.setToast( "保存失败");
            e.printStackTrace();
        } catch (IOException e) {
            ToastUtil.setToast("保存失败");
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the application's list of activities once it is destroyed.
        MyApplication.mActivities.remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views. Until this call, those fields are
        // null.
        ButterKnife.bind(this);
    }
}
