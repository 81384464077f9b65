/*
 * Screen for viewing and editing an organization's basic profile, labelled as a clinic or a
 * pharmacy according to the signed-in doctor's role type. On start it loads the current profile by
 * doctor id, fills the text fields and shows the stored logo and up to six banner pictures. Each
 * picked image is resolved to a file path, compressed with Luban, Base64-encoded and uploaded; the
 * server's save path goes into a per-view list while the local file is shown in the matching
 * upload view. Submitting validates the inputs in a fixed order and posts the profile as JSON,
 * using the uploaded paths or falling back to the loaded profile.
 */
package com.valvotro.newdoctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.dialog.CityChooseDialog;
import com.valvotro.newdoctor.entity.QueryOrgInfoEntity;
import com.valvotro.newdoctor.entity.UPloadOrgInfoEntity;
import com.valvotro.newdoctor.entity.UploadImageEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.Base64Util;
import com.valvotro.newdoctor.utils.DisplayUtil;
import com.valvotro.newdoctor.utils.StrUtil;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MultiImageUploadView;
import com.valvotro.newdoctor.view.RoundImageUploadView;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Three RoundImageUploadView instances (logo, banner, jianjie) each pair with a path list. The
 * view holds local File objects for display, and the list holds server save paths in the same
 * order.
 */
public class BaseInfoActivity extends BasActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_area_title)
    TextView tvAreaTitle;
    @BindView(R.id.logo_view)
    RoundImageUploadView logoView;
    @BindView(R.id.lv_logo)
    LinearLayout lvLogo;
    @BindView(R.id.banner_view)
    RoundImageUploadView bannerView;
    @BindView(R.id.lv_yaodian_xukezheng)
    LinearLayout lvYaodianXukezheng;
    @BindView(R.id.lv_yiliao_xukezheng)
    LinearLayout lvYiliaoXukezheng;
    @BindView(R.id.lv_result)
    LinearLayout lvResult;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Server-side banner paths. It is seeded with the loaded profile's image paths and extended by
     * uploads. Deletions remove by the view's index, so it must stay index-aligned with
     * bannerView's files.
     */
    private List<String> mBannerPicList = new ArrayList<>();
    @BindView(R.id.jianjie_view)
    RoundImageUploadView jianjieView;
    @BindView(R.id.tv_title_jianjie)
    TextView tvTitleJianjie;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_jianjie)
    EditText tvJianjie;
    @BindView(R.id.tv_mobile)
    EditText tvMobile;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Server save paths of newly uploaded logos only. The loaded logo is shown in logoView but not
     * added here, so submit falls back to the profile's picturePath while this list is empty.
     */
    private List<String> mLogoPicList = new ArrayList<>();
    private List<String> mJianjiePicList = new ArrayList<>();
    /**
     * Role type from MyApplication.DoctorInfoEntity. Values 1, 2 and 3 select the clinic wording
     * and anything else selects the pharmacy wording. It stays 0, and so pharmacy, when that
     * entity is null.
     */
    private int reletype;
    /**
     * These request codes route gallery results in onActivityResult. uploadImge also compares them
     * literally as 1 and 2, with every other code treated as jianjie.
     */
    private final int IMAGE_REQUEST_lOGO_CODE = 1;
    private final int IMAGE_REQUEST_BANNER_CODE = 2;
    private final int IMAGE_REQUEST_Jianjie_CODE = 3;
    private String TAG = BaseInfoActivity.class.getSimpleName();
    @BindView(R.id.tv_yingye_time)
    EditText tvYingyeTime;
    private Gson mGson = new Gson();
    private String mProvinceID;
    /**
     * Always passed as the initial province to CityChooseDialog. No code here reassigns it.
     */
    private String provinceID = "0";
    private String mAreaName;
    private String mAreaid;
    private String mcityName;
    private String mProvinceName;
    private String mcityID;
    private String currentarea;
    /**
     * Null until the profile query succeeds. Submit refuses to send while it is null because the
     * org id and the fallback images come from it.
     */
    private QueryOrgInfoEntity queryOrgInfoEntity;
    @BindView(R.id.tv_name)
    EditText tvName;

    @Override
    protected String setTitle() {
        return "基本信息";
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_baseinfo;
    }

    @Override
    protected void initListener() {
        // Checks run top to bottom and only the first failure is shown. The order is logo file,
        // banner file, name, area, mobile present, mobile format, tvYingyeTime, description, then
        // the loaded profile.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logoView.getFiles().size() == 0) {
                    ToastUtil.setToast("请上传logo图片");
                } else if (bannerView.getFiles().size() == 0) {
                    ToastUtil.setToast("请上传banner图片");
                } else if (TextUtils.isEmpty(tvName.getText().toString())) {
                    // The same 1–3 role test as initView picks clinic or pharmacy wording for the
                    // error message.
                    if (reletype == 1 || reletype == 2 || reletype == 3)
                        ToastUtil.setToast("诊所名称不能为空");
                    else
                        ToastUtil.setToast("药店名称不能为空");

                } else if (TextUtils.isEmpty(tvLocation.getText().toString())) {
                    if (reletype == 1 || reletype == 2 || reletype == 3)
                        ToastUtil.setToast("诊所区域不能为空");
                    else
                        ToastUtil.setToast("药店区域不能为空");
                } else if (TextUtils.isEmpty(tvMobile.getText().toString())) {
                    ToastUtil.setToast("手机号码不能为空");
                } else if (!StrUtil.isMobile(StrUtil.getString(tvMobile))) {
                    ToastUtil.setToast(getResources().getString(R.string.mobile_empty));
                } else if (TextUtils.isEmpty(tvYingyeTime.getText().toString())) {
                    ToastUtil.setToast("营业时间不能为空");
                } else if (TextUtils.isEmpty(tvJianjie.getText().toString())) {
                    if (reletype == 1 || reletype == 2 || reletype == 3)
                        ToastUtil.setToast("诊所简介不能为空");
                    else
                        ToastUtil.setToast("药店简介不能为空");

                } else if (queryOrgInfoEntity == null) {
                    // Reached when every field is valid but the initial query has not succeeded,
                    // for example after a failed load, since onFailure there leaves the field
                    // null.
                    ToastUtil.setToast("信息加载中，请稍后重试");
                } else {
                    UPloadOrgInfoEntity entity = new UPloadOrgInfoEntity();
                    entity.setOrgId(queryOrgInfoEntity.getOrgId());

                    // Only the first uploaded logo path is used. logoView is limited to one
                    // picture, so the list normally holds zero or one entry.
                    if (mLogoPicList.size() > 0)
                        entity.setPicturePath(mLogoPicList.get(0));
                    else
                        entity.setPicturePath(queryOrgInfoEntity.getPicturePath());
                    entity.setOrgDes(tvJianjie.getText().toString());
                    entity.setServiceTime(tvYingyeTime.getText().toString());
                    // The banner paths are copied in reverse. For a list [a, b, c] the request
                    // carries c, b, a.
                    if (mBannerPicList.size() > 0) {
                        List<UPloadOrgInfoEntity.OrgImgsBean> beans = new ArrayList<>();
                        for (int i = mBannerPicList.size() - 1; i >= 0; i--) {
                            UPloadOrgInfoEntity.OrgImgsBean bean = new UPloadOrgInfoEntity.OrgImgsBean();
                            bean.setImgPath(mBannerPicList.get(i));
                            beans.add(bean);
                        }
                        entity.setOrgImgs(beans);
                    } else {
                        // When no banner paths are held, every image of the loaded profile is
                        // resent in its original order, without the six-picture cap applied on
                        // load.
                        List<UPloadOrgInfoEntity.OrgImgsBean> beans = new ArrayList<>();
                        for (int i = 0; i < queryOrgInfoEntity.getOrgImgs().size(); i++) {
                            UPloadOrgInfoEntity.OrgImgsBean bean = new UPloadOrgInfoEntity.OrgImgsBean();
                            bean.setImgPath(queryOrgInfoEntity.getOrgImgs().get(i).getImgPath());
                            beans.add(bean);
                        }
                        entity.setOrgImgs(beans);
                    }
                    entity.setContact(tvMobile.getText().toString());
                    entity.setOrgName(tvName.getText().toString());
                    entity.setOrdAddress(tvLocation.getText().toString());
                    // The area text shown in tvLocation is the only location data sent. The
                    // separate province, city and area ids picked in the dialog are not put into
                    // the entity.
                    String jsonString = mGson.toJson(entity);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            jsonString);
                    // Runs the request on the io scheduler and delivers the result on the main
                    // thread. On success the screen closes, and on failure the base handling runs
                    // before the server message is toasted.
                    NetServices.Factory.getService().SaveOrg(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseComPleteObserver(BaseInfoActivity.this) {
                                @Override
                                protected void onSuccees(BaseEntity entity) throws Exception {
                                    ToastUtil.setToast("提交成功");
                                    finish();
                                }

                                @Override
                                protected void onFailure(Throwable e, String errorMessage, boolean cancel) throws Exception {
                                    super.onFailure(e, errorMessage, cancel);
                                    ToastUtil.setToast("" + errorMessage);
                                }
                            });
                }

            }
        });
    }

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
        Intent intent = new Intent(this, WebViewActivity.class);
        // Opens the preview page for the first org id of the logged-in user.
        intent.putExtra("type", 25);

        intent.putExtra("clinid", MyApplication.LoginEntity.getUser().getOrgId().get(0));
        startActivity(intent);
    }

    @Override
    protected void initData() {
        QueryOrgAndImgByDrId();
    }

    private void QueryOrgAndImgByDrId() {
        // The doctor id comes from the login entity held in MyApplication, so a login must exist
        // before this screen starts.
        int drId = MyApplication.LoginEntity.getUser().getDoctorId();
        NetServices.Factory.getService().QueryOrgAndImgByDrId(drId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<QueryOrgInfoEntity>() {
                    @Override
                    protected void onFailure(Throwable e, String errorMessage, boolean cancel) throws Exception {
                        super.onFailure(e, errorMessage, cancel);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<QueryOrgInfoEntity> entity) throws Exception {
                        // Empty server values are turned into "" before being shown, so the fields
                        // never display a null value.
                        queryOrgInfoEntity = entity.getData();
                        tvLocation.setText(TextUtils.isEmpty(queryOrgInfoEntity.getOrdAddress()) ? "" : queryOrgInfoEntity.getOrdAddress());
                        tvMobile.setText(TextUtils.isEmpty(queryOrgInfoEntity.getContact()) ? "" : queryOrgInfoEntity.getContact());
                        tvName.setText(TextUtils.isEmpty(queryOrgInfoEntity.getOrgName()) ? "" : queryOrgInfoEntity.getOrgName());
                        tvYingyeTime.setText(TextUtils.isEmpty(queryOrgInfoEntity.getServiceTime()) ? "" : queryOrgInfoEntity.getServiceTime());
                        tvJianjie.setText(!TextUtils.isEmpty(queryOrgInfoEntity.getOrgDes()) ? queryOrgInfoEntity.getOrgDes() : "");
                        // The stored logo path is wrapped in a File only for display; it is not
                        // added to mLogoPicList.
                        if (!TextUtils.isEmpty(queryOrgInfoEntity.getPicturePath()))
                            logoView.addFile(new File(queryOrgInfoEntity.getPicturePath()));
                        if (queryOrgInfoEntity.getOrgImgs() != null) {
                            // the banner view holds at most 6 pictures
                            if (queryOrgInfoEntity.getOrgImgs().size() > 6) {
                                // Only the first six images are kept to match bannerView's
                                // maximum. Each kept path is added to both the view and
                                // mBannerPicList so their indices line up.
                                List<QueryOrgInfoEntity.OrgImgsBean> beans = queryOrgInfoEntity.getOrgImgs().subList(0, 6);
                                for (QueryOrgInfoEntity.OrgImgsBean bean : beans) {
                                    bannerView.addFile(new File(bean.getImgPath()));
                                    mBannerPicList.add(bean.getImgPath());
                                }
                            } else {
                                for (QueryOrgInfoEntity.OrgImgsBean bean : queryOrgInfoEntity.getOrgImgs()) {
                                    bannerView.addFile(new File(bean.getImgPath()));
                                    mBannerPicList.add(bean.getImgPath());
                                }
                            }
                        }
                    }
                });

    }

    @Override
    protected void initView() {
        setRightText("预览");
        // reletype keeps its default of 0, and so the pharmacy labels, when no doctor info is
        // loaded.
        if (MyApplication.DoctorInfoEntity != null)
            reletype = MyApplication.DoctorInfoEntity.getRoleType();
        // The labels are set before the upload views are configured, and the role test here is the
        // same one the submit messages use.
        if (reletype == 1 || reletype == 2 || reletype == 3) {
            tvTitle.setText("诊所名称");
            tvAreaTitle.setText("诊所区域");
            tvTitleJianjie.setText("诊所简介");
            tvInfo.setText("诊所信息");
        } else {
            tvTitle.setText("药店名称");
            tvAreaTitle.setText("药店区域");
            tvTitleJianjie.setText("药店简介");
            tvInfo.setText("药店信息");
        }
        setUpLogoView();
        setUpBannerView();
        setUpJianjieView();

    }

    private void setUpJianjieView() {
        jianjieView.setAddHandlerImage(R.drawable.image_add);
        jianjieView.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                return 200;
            }

            @Override
            public int getHeight() {
                return 200;
            }
        });
        // One image only, so the add handler stops offering more once a picture is present.
        jianjieView.setMax(1);
        jianjieView.setNumCol(4);
        jianjieView.setImgMargin(DisplayUtil.dp2px(this, 10));
        jianjieView.setCloseHandlerImage(R.drawable.ic_delete_photo);
        jianjieView.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int index) {
                // Tapping a picture opens PictureViewerActivity with a one-entry list holding the
                // tapped file's path, plus the tapped index as the position.
                Log.d(TAG, view.getFiles().get(index).getPath() + index);
                List<String> mlist = new ArrayList<>();
                mlist.add(view.getFiles().get(index).getPath());
                Intent intent = new Intent(BaseInfoActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", (Serializable) mlist);
                intent.putExtra("pic_position", index);
                startActivity(intent);
            }
        });
        jianjieView.setPadding(0, 0, 0, 0);
        jianjieView.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectImage(jianjieView, IMAGE_REQUEST_Jianjie_CODE);
            }
        });
        jianjieView.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int index) {
                // The size guard skips removal when the list is empty.
                if (mJianjiePicList.size() > 0)
                    mJianjiePicList.remove(index);
            }
        });
    }

    private void setUpBannerView() {
        bannerView.setAddHandlerImage(R.drawable.image_add);
        bannerView.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                return 200;
            }

            @Override
            public int getHeight() {
                return 200;
            }
        });
        // Up to six banner pictures, laid out four per row with 10 dp margins converted to pixels.
        bannerView.setMax(6);
        bannerView.setNumCol(4);
        bannerView.setImgMargin(DisplayUtil.dp2px(this, 10));
        bannerView.setCloseHandlerImage(R.drawable.ic_delete_photo);
        bannerView.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int index) {
                Log.d(TAG, view.getFiles().get(index).getPath() + index);
                List<String> mlist = new ArrayList<>();
                mlist.add(view.getFiles().get(index).getPath());
                Intent intent = new Intent(BaseInfoActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", (Serializable) mlist);
                intent.putExtra("pic_position", index);
                startActivity(intent);
            }
        });
        bannerView.setPadding(0, 0, 0, 0);
        bannerView.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectImage(bannerView, IMAGE_REQUEST_BANNER_CODE);
            }
        });
        bannerView.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int index) {
                // Removes by the view's index with no guard, relying on mBannerPicList mirroring
                // bannerView's files one to one.
                mBannerPicList.remove(index);
            }
        });
    }

    private void setUpLogoView() {
        logoView.setAddHandlerImage(R.drawable.image_add);
        logoView.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                return 200;
            }

            @Override
            public int getHeight() {
                return 200;
            }
        });
        // One logo. Deleting the loaded logo leaves mLogoPicList untouched because of the size
        // guard below.
        logoView.setMax(1);
        logoView.setNumCol(4);
        logoView.setImgMargin(DisplayUtil.dp2px(this, 10));
        logoView.setCloseHandlerImage(R.drawable.ic_delete_photo);
        logoView.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int index) {
                List<String> mlist = new ArrayList<>();
                mlist.add(view.getFiles().get(index).getPath());
                Intent intent = new Intent(BaseInfoActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", (Serializable) mlist);
                intent.putExtra("pic_position", index);
                startActivity(intent);
            }
        });
        logoView.setPadding(0, 0, 0, 0);
        logoView.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectImage(logoView, IMAGE_REQUEST_lOGO_CODE);
            }
        });
        logoView.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int index) {
                // The size guard matters for the loaded logo, which exists in the view but has no
                // entry in this list.
                if (mLogoPicList.size() > 0)
                    mLogoPicList.remove(index);
            }
        });

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The location picker is wired here alongside the logo setup. The dialog starts
                // from provinceID and returns the names plus a comma-separated id string.
                CityChooseDialog.getInstance().showBottomSexDialog(BaseInfoActivity.this, provinceID + "", new CityChooseDialog.CitySelectListener() {

                    @Override
                    public void citySelectListener(String provincen, String cityn, String arean, String ids) {
                        // The id string needs at least four comma-separated parts; parts 2 and 3
                        // are the province and city ids. With exactly five parts, part 4 is the
                        // area id. For example, names "A", "B", "C" show as "ABC" in tvLocation.
                        String[] idlist = ids.split(",");
                        if (idlist.length == 5) {
                            mProvinceName = provincen;
                            mProvinceID = idlist[2] + "";
                            mcityName = cityn;
                            mcityID = idlist[3] + "";
                            mAreaName = arean;
                            mAreaid = idlist[4] + "";
                            currentarea = provincen + cityn + arean;
                            tvLocation.setText(currentarea);

                        } else {
                            // Any other length keeps the province and city ids but stores "0" as
                            // the area id.
                            mProvinceName = provincen;
                            mProvinceID = idlist[2] + "";
                            mcityName = cityn;
                            mcityID = idlist[3] + "";
                            mAreaName = arean;
                            mAreaid = "0";
                            currentarea = provincen + cityn + arean;
                            tvLocation.setText(currentarea);
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored. Any exception in the block below, such as null data or a
        // null cursor, is printed and dropped, so nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri selectedImage = data.getData();
                // Reads the file-system path of the picked image from the MediaStore DATA column,
                // taking the first row of the query result.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                String path;
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    path = cursor.getString(columnIndex);
                } finally {
                    // The cursor is closed even when reading the column throws.
                    if (cursor != null)
                        cursor.close();
                }
                // Each known request code uploads the image for its own view, and any other code
                // is ignored.
                switch (requestCode) {
                    case IMAGE_REQUEST_lOGO_CODE:
                        uploadPicture(path, IMAGE_REQUEST_lOGO_CODE);
                        break;
                    case IMAGE_REQUEST_BANNER_CODE:
                        uploadPicture(path, IMAGE_REQUEST_BANNER_CODE);
                        break;
                    case IMAGE_REQUEST_Jianjie_CODE:
                        uploadPicture(path, IMAGE_REQUEST_Jianjie_CODE);
                        break;
                }
            } catch (Exception e) {

                e.printStackTrace();

            }

        }
    }

    private void uploadPicture(final String path, int code) {
        // No scheduler is set, so compressImage is called on the subscribing thread. Each
        // successful compression emits one Base64 string, which triggers one upload.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                compressImage(path, emitter);
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                Log.d(TAG, "onNext" + s);
                // The original local path travels with the upload so the view can show the local
                // file once the server accepts it.
                uploadImge(s, path, code);
            }

            // Errors are shown as a message. compressImage never calls onComplete, so this stream
            // never completes.
            @Override
            public void onError(Throwable e) {
                ToastUtil.setToast("图片处理失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Emits the compressed image as a Base64 string. An error is emitted if compression fails.
     */
    public void compressImage(String imgPath, ObservableEmitter<String> emitter) {
        File file = new File(imgPath);
        Log.d("图片压缩", "之前" + file.length());
        // ignoreBy(100) leaves images under 100 KB uncompressed. Output files are written to the
        // external storage root.
        Luban.with(this)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files, matched case-insensitively, are excluded from
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("图片压缩", "之后" + file.length());
                        // The compressed file is read back and Base64-encoded before being emitted
                        // for upload.
                        String base64 = Base64Util.imageToBase64(file.getAbsolutePath());
                        emitter.onNext(base64);

                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }
                }).
                launch();
    }

    private void uploadImge(String Base64String, final String paht, final int code) {
        // Sends the Base64 image with the fixed second argument "3". The returned save path is
        // later used in the submitted profile.
        NetServices.Factory.getService().UploadImage("" + Base64String, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<UploadImageEntity>(this) {
                    @Override
                    protected void onSuccees(BaseEntity<UploadImageEntity> entity) throws Exception {
                        Log.d(TAG, entity.getData().toString());
                        // The server path is appended to the list before the local file is added
                        // to the view, keeping both at the same index.
                        if (code == 1) {
                            mLogoPicList.add(entity.getData().getSavePath());
                            logoView.addFile(new File(paht));
                        } else if (code == 2) {
                            mBannerPicList.add(entity.getData().getSavePath());
                            bannerView.addFile(new File(paht));
                        } else {
                            mJianjiePicList.add(entity.getData().getSavePath());
                            jianjieView.addFile(new File(paht));
                        }
                    }
                });

    }

    private void startSelectImage(RoundImageUploadView roundImageUploadView, int code) {
        // Opens the system gallery picker. The view argument is not used; the request code alone
        // routes the result back.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView stay null until this bind links them to the inflated
        // layout.
        ButterKnife.bind(this);
    }
}
