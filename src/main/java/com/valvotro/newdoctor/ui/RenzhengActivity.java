/*
 * Runs an institution accreditation form: it loads the account's saved accreditation record, fills
 * the text fields and six single-picture upload slots from it, and lets the user replace pictures
 * and resubmit. A picked gallery image goes from onActivityResult through Luban compression,
 * Base64 encoding and an upload call; the server's display path is then stored as the slot view's
 * tag. Submission reads those tags and the form fields, checks them in a fixed order, serialises a
 * RenzhengInfoEntity with Gson and posts it as JSON. The role type read in initView decides the
 * labels, which slots are required and whether the GSP slot is shown.
 */
package com.valvotro.newdoctor.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.dialog.CityChooseDialog;
import com.valvotro.newdoctor.entity.RenzhengInfoEntity;
import com.valvotro.newdoctor.entity.UploadImageEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.Base64Util;
import com.valvotro.newdoctor.utils.DisplayUtil;
import com.valvotro.newdoctor.utils.IDCard;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MultiImageUploadView;
import com.valvotro.newdoctor.view.RoundImageUploadView;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.RegisterEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Each upload slot is a RoundImageUploadView whose tag holds the server path of its current
 * picture; a null tag means the slot has no uploaded picture yet, and that is what the submit
 * checks test.
 */
public class RenzhengActivity extends BasActivity {


    @BindView(R.id.tv_zhengshu)
    EditText tvZhengshu;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_detail_address)
    EditText tvDetailAddress;
    @BindView(R.id.tv_contract_name)
    EditText tvContractName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_shenfenz)
    EditText tvShenfenz;
    @BindView(R.id.im_xukezheng)
    RoundImageUploadView imXukezheng;
    @BindView(R.id.im_zhizhao)
    RoundImageUploadView imZhizhao;
    @BindView(R.id.im_shenfenzheng_front)
    RoundImageUploadView imShenfenzhengFront;
    @BindView(R.id.im_shenfenzheng_back)
    RoundImageUploadView imShenfenzhengBack;
    private static final String TAG = "RenzhengActivity";
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Gallery request codes, one per upload slot; onActivityResult switches on them to find the
     * slot, so the six values must stay distinct from each other.
     */
    private final int IMAGE_REQUEST_CODE_XUKEZHENG = 2;
    private final int IMAGE_REQUEST_CODE_ZHIZHAO = 3;
    private final int IMAGE_REQUEST_CODE_IDCARD_FRONT = 4;
    private final int IMAGE_REQUEST_CODE_IDCARD_BACK = 5;
    private final int IMAGE_REQUEST_CODE_YILIAO_XUKEZHENG = 1;
    private final int IMAGE_REQUEST_CODE_GSP = 6;
    /**
     * Serialises the submission payload to the JSON body posted by the submit handler.
     */
    Gson mGson = new Gson();
    @BindView(R.id.tv_area_title)
    TextView tvAreaTitle;
    /**
     * Province, city and area names joined together, as last picked in the city dialog and shown
     * in tvLocation.
     */
    private String currentarea;
    @BindView(R.id.lv_yaodian_xukezheng)
    LinearLayout lvYaodianXukezheng;
    @BindView(R.id.im_yiliao_xukezheng)
    RoundImageUploadView imYiliaoXukezheng;
    @BindView(R.id.lv_yiliao_xukezheng)
    LinearLayout lvYiliaoXukezheng;
    @BindView(R.id.tv_xukezheng_title)
    TextView tvXukezhengTitle;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.lv_result)
    LinearLayout lvResult;
    @BindView(R.id.lv_GSP_renzheng)
    LinearLayout lvGSPRenzheng;
    @BindView(R.id.im_GSP)
    RoundImageUploadView imGSP;
    @BindView(R.id.tv_title_xukezheng)
    TextView tvTitleXukezheng;
    /**
     * Screen width in pixels, read from the default display in initView.
     */
    int width = 0;
    //原始宽度
    int imageWidth = 0;
    //原始高度
    int imageheith = 0;
    /**
     * Ids copied from the loaded record and sent back as they are on submit.
     */
    private int mRelCompanyId;
    private int mRelDrId;
    /**
     * Registration type from the loaded record; 0 selects the medical institution licence slot
     * (image type 1), any other value the pharmacy licence slot (image type 5). It stays 0 if the
     * record is never loaded.
     */
    private int mRegType;
    /**
     * Region names and ids, first taken from the loaded record and then overwritten by the city
     * dialog; submit prefixes most of them with "" so they are always sent as strings.
     */
    private String mProvinceName;
    private String mProvinceID;
    private String mcityName;
    private String mcityID;
    private String mAreaName;
    private String mAreaid;
    /**
     * Loaded accreditation record; null until the query succeeds, and submit adds its
     * accreditation id only when it is present.
     */
    private RegisterEntity.ClinicAccreditationBean databean;

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "机构认证";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_renzheng;
    }
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Role type of the signed-in doctor; 1, 2 and 3 use the institution labels and checks, every
     * other value uses the pharmacy ones, and only 4 requires and sends the GSP image.
     */
    private int reletype;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Chooses labels by role, computes the picture size in pixels and then configures all six
     * upload slots; none of this runs when no doctor info is held, leaving reletype at 0.
     */
    @Override
    protected void initView() {
        if(MyApplication.DoctorInfoEntity != null){
            reletype=MyApplication.DoctorInfoEntity.getRoleType();
            // Role types 1 to 3 get institution wording; any other role gets pharmacy wording and
            // the GSP row is made visible.
            if(reletype==1||reletype==2||reletype==3){
                tvTitle.setText("机构名称");
                tvXukezhengTitle.setText("执业许可证编号");
                tvAreaTitle.setText("机构区域");
            }else {
                tvXukezhengTitle.setText("许可证编号");
                tvAreaTitle.setText("药店区域");
                lvGSPRenzheng.setVisibility(View.VISIBLE);
            }
            // Reads the display metrics from the WindowManager to obtain the screen width.
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            width = outMetrics.widthPixels;

            // With a density of 3, 180 dp gives 540 px and 100 dp gives 300 px; the ID card slots
            // later scale these by 0.8.
            imageWidth = Dp2Px(180);
            imageheith = Dp2Px(100);
            // A density of 0 makes Dp2Px return 0 (0 * 0 + 0.5 truncates to 0), so fixed pixel
            // sizes are used instead.
            if (imageWidth == 0) {
                imageWidth = 470;
            }
            if (imageheith == 0) {
                imageheith = 300;
            }
            // Slots are configured after the size fields are set; their size callbacks read
            // imageWidth and imageheith each time the view asks.
            setUpimYiliaoXukezheng();
            setUpimXukezheng();
            setUpimZhizhao();
            setUpimGSP();
            setUpimShenfenzhengFront();
            setUpimShenfenzhengBack();
        }

    }

    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before
     * truncating, which rounds to the nearest pixel: 100 dp at density 2.75 is 275.5, giving 275.
     */
    public int Dp2Px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取系统里的照片
     *
     * @param imageView
     * @param requestCode
     */
    private void startSelectImage(RoundImageUploadView imageView, int requestCode) {
            //打开相册
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The chosen picture comes back to onActivityResult under requestCode, which is what
            // ties the result to a slot.
            startActivityForResult(intent, requestCode);

    }
    /**
     * Path lists, one per slot; each slot's delete listener removes the entry at the deleted
     * position.
     */
    private List<String> imYiliaoXukezhengPicList=new ArrayList<>();
    private List<String> imXukezhengPicList=new ArrayList<>();
    private List<String> imZhizhaoPicList=new ArrayList<>();
    private List<String> imGSPPicList=new ArrayList<>();
    private List<String> imShenfenzhengFrontPicList=new ArrayList<>();
    private List<String> imShenfenzhengBackPicList=new ArrayList<>();
    private int IMAGE_REQUEST_imShenfenzhengBack_CODE=1;


    /**
     * Configures the ID card back slot: pictures drawn at 80% of the licence size, at most one
     * picture, a tap on a picture opens the viewer, the add button opens the gallery with the ID
     * back request code.
     */
    private void setUpimShenfenzhengBack() {
        imShenfenzhengBack.setAddHandlerImage(R.drawable.image_add);
        imShenfenzhengBack.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                // 80% of the base size, cast down to an int: a 540 px width gives 432 px.
                return (int) (imageWidth * 0.8);
            }

            @Override
            public int getHeight() {
                return (int) (imageheith * 0.8);
            }
        });
        // One picture per slot; a new pick for this slot arrives through onActivityResult and the
        // IDCARD_BACK code.
        imShenfenzhengBack.setMax(1);
        imShenfenzhengBack.setNumCol(4);
        imShenfenzhengBack.setImgMargin(DisplayUtil.dp2px(RenzhengActivity.this, 10));
        imShenfenzhengBack.setCloseHandlerImage(R.drawable.ic_delete_photo);
        imShenfenzhengBack.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int position) {
                // Opens PictureViewerActivity with a one-element list holding the tapped file's
                // path, plus the tapped position under pic_position.
                Log.d(TAG, view.getFiles().get(position).getPath() + position);
                ArrayList<String> pictureList = new ArrayList<>();
                pictureList.add(view.getFiles().get(position).getPath());
                Intent intent = new Intent(RenzhengActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", pictureList);
                intent.putExtra("pic_position", position);
                startActivity(intent);
            }

        });
        imShenfenzhengBack.setPadding(0, 0, 0, 0);
        imShenfenzhengBack.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectImage(imShenfenzhengBack, IMAGE_REQUEST_CODE_IDCARD_BACK);
            }
        });
        imShenfenzhengBack.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int position) {
                // Removes only when the list has entries, so deleting from an empty list does
                // nothing.
                if (imShenfenzhengBackPicList.size() > 0) {
                    imShenfenzhengBackPicList.remove(position);
                }
            }
        });
    }

    /**
     * Configures the ID card front slot the same way as the back slot, at 80% size, with the
     * IDCARD_FRONT request code.
     */
    private void setUpimShenfenzhengFront() {
        imShenfenzhengFront.setAddHandlerImage(R.drawable.image_add);
        imShenfenzhengFront.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                return (int) (imageWidth * 0.8);
            }

            @Override
            public int getHeight() {
                return (int) (imageheith * 0.8);
            }
        });
        // Holds a single picture, matching the single front image submitted with type 3.
        imShenfenzhengFront.setMax(1);
        imShenfenzhengFront.setNumCol(4);
        imShenfenzhengFront.setImgMargin(DisplayUtil.dp2px(RenzhengActivity.this, 10));
        imShenfenzhengFront.setCloseHandlerImage(R.drawable.ic_delete_photo);
        imShenfenzhengFront.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int position) {
                Log.d(TAG, view.getFiles().get(position).getPath() + position);
                ArrayList<String> pictureList = new ArrayList<>();
                pictureList.add(view.getFiles().get(position).getPath());
                Intent intent = new Intent(RenzhengActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", pictureList);
                intent.putExtra("pic_position", position);
                startActivity(intent);
            }

        });
        imShenfenzhengFront.setPadding(0, 0, 0, 0);
        imShenfenzhengFront.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the pick result back under IMAGE_REQUEST_CODE_IDCARD_FRONT, which
                // onActivityResult routes to this slot.
                startSelectImage(imShenfenzhengFront, IMAGE_REQUEST_CODE_IDCARD_FRONT);
            }
        });
        imShenfenzhengFront.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int position) {
                if (imShenfenzhengFrontPicList.size() > 0) {
                    imShenfenzhengFrontPicList.remove(position);
                }
            }
        });
    }

    /**
     * Configures the GSP certificate slot at the full licence size; its row is visible only for
     * non-institution roles and its picture is submitted only when reletype is 4.
     */
    private void setUpimGSP() {
        imGSP.setAddHandlerImage(R.drawable.image_add);
        imGSP.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                return  imageWidth;
            }

            @Override
            public int getHeight() {
                return  imageheith;
            }
        });
        imGSP.setMax(1);
        imGSP.setNumCol(4);
        imGSP.setImgMargin(DisplayUtil.dp2px(RenzhengActivity.this, 10));
        imGSP.setCloseHandlerImage(R.drawable.ic_delete_photo);
        imGSP.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int position) {
                Log.d(TAG, view.getFiles().get(position).getPath() + position);
                ArrayList<String> pictureList = new ArrayList<>();
                pictureList.add(view.getFiles().get(position).getPath());
                Intent intent = new Intent(RenzhengActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", pictureList);
                intent.putExtra("pic_position", position);
                startActivity(intent);
            }

        });
        imGSP.setPadding(0, 0, 0, 0);
        imGSP.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gallery pick under IMAGE_REQUEST_CODE_GSP, routed back to imGSP in
                // onActivityResult.
                startSelectImage(imGSP, IMAGE_REQUEST_CODE_GSP);
            }
        });
        imGSP.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int position) {
                if (imZhizhaoPicList.size() > 0) {
                    imZhizhaoPicList.remove(position);
                }
            }
        });
    }

    /**
     * Configures the business licence slot at full size; this slot is required for every role and
     * is submitted with image type 2.
     */
    private void setUpimZhizhao() {
        imZhizhao.setAddHandlerImage(R.drawable.image_add);
        imZhizhao.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                return  imageWidth;
            }

            @Override
            public int getHeight() {
                return  imageheith;
            }
        });
        imZhizhao.setMax(1);
        imZhizhao.setNumCol(4);
        imZhizhao.setImgMargin(DisplayUtil.dp2px(RenzhengActivity.this, 10));
        imZhizhao.setCloseHandlerImage(R.drawable.ic_delete_photo);
        imZhizhao.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int position) {
                Log.d(TAG, view.getFiles().get(position).getPath() + position);
                ArrayList<String> pictureList = new ArrayList<>();
                pictureList.add(view.getFiles().get(position).getPath());
                Intent intent = new Intent(RenzhengActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", pictureList);
                intent.putExtra("pic_position", position);
                startActivity(intent);
            }

        });
        imZhizhao.setPadding(0, 0, 0, 0);
        imZhizhao.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gallery pick under IMAGE_REQUEST_CODE_ZHIZHAO, routed back to imZhizhao.
                startSelectImage(imZhizhao, IMAGE_REQUEST_CODE_ZHIZHAO);
            }
        });
        imZhizhao.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int position) {
                if (imZhizhaoPicList.size() > 0) {
                    imZhizhaoPicList.remove(position);
                }
            }
        });
    }

    /**
     * Configures the pharmacy licence slot at full size; its picture is submitted with image type
     * 5 when the loaded registration type is not 0.
     */
    private void setUpimXukezheng() {
        imXukezheng.setAddHandlerImage(R.drawable.image_add);
        imXukezheng.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                return  imageWidth;
            }

            @Override
            public int getHeight() {
                return  imageheith;
            }
        });
        imXukezheng.setMax(1);
        imXukezheng.setNumCol(4);
        imXukezheng.setImgMargin(DisplayUtil.dp2px(RenzhengActivity.this, 10));
        imXukezheng.setCloseHandlerImage(R.drawable.ic_delete_photo);
        imXukezheng.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int position) {
                Log.d(TAG, view.getFiles().get(position).getPath() + position);
                ArrayList<String> pictureList = new ArrayList<>();
                pictureList.add(view.getFiles().get(position).getPath());
                Intent intent = new Intent(RenzhengActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", pictureList);
                intent.putExtra("pic_position", position);
                startActivity(intent);
            }

        });
        imXukezheng.setPadding(0, 0, 0, 0);
        imXukezheng.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gallery pick under IMAGE_REQUEST_CODE_XUKEZHENG, routed back to imXukezheng.
                startSelectImage(imXukezheng, IMAGE_REQUEST_CODE_XUKEZHENG);
            }
        });
        imXukezheng.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int position) {
                if (imXukezhengPicList.size() > 0) {
                    imXukezhengPicList.remove(position);
                }
            }
        });
    }
    /**
     * Configures the medical institution licence slot at full size; its picture is submitted with
     * image type 1 when the loaded registration type is 0.
     */
    private void setUpimYiliaoXukezheng() {
        imYiliaoXukezheng.setAddHandlerImage(R.drawable.image_add);
        imYiliaoXukezheng.setImageSizeConfig(new MultiImageUploadView.ImageSizeConfig() {
            @Override
            public int getWidth() {
                return  imageWidth;
            }

            @Override
            public int getHeight() {
                return  imageheith;
            }
        });
        imYiliaoXukezheng.setMax(1);
        imYiliaoXukezheng.setNumCol(4);
        imYiliaoXukezheng.setImgMargin(DisplayUtil.dp2px(RenzhengActivity.this, 10));
        imYiliaoXukezheng.setCloseHandlerImage(R.drawable.ic_delete_photo);
        imYiliaoXukezheng.setOnItemClickListener(new MultiImageUploadView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageUploadView view, int position) {
                Log.d(TAG, view.getFiles().get(position).getPath() + position);
                ArrayList<String> pictureList = new ArrayList<>();
                pictureList.add(view.getFiles().get(position).getPath());
                Intent intent = new Intent(RenzhengActivity.this, PictureViewerActivity.class);
                intent.putExtra("pic_all", pictureList);
                intent.putExtra("pic_position", position);
                startActivity(intent);
            }

        });
        imYiliaoXukezheng.setPadding(0, 0, 0, 0);
        imYiliaoXukezheng.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gallery pick under IMAGE_REQUEST_CODE_YILIAO_XUKEZHENG, which has the value 1,
                // routed back to imYiliaoXukezheng.
                startSelectImage(imYiliaoXukezheng, IMAGE_REQUEST_CODE_YILIAO_XUKEZHENG);
            }
        });
        imYiliaoXukezheng.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int position) {
                if (imYiliaoXukezhengPicList.size() > 0) {
                    imYiliaoXukezhengPicList.remove(position);
                }
            }
        });
    }
    /**
     * Loads the saved record into the form and attaches the click, city and submit handlers;
     * without a login entity it returns early and none of these handlers are attached.
     */
    @Override
    protected void initListener() {
        // A company check status of 2 hides the submit button, so the form can be viewed but not
        // resent.
        if(MyApplication.medicationCompanyEntity!=null){
            if (MyApplication.medicationCompanyEntity.getCheckStatus() == 2 ){
                btnSubmit.setVisibility(View.GONE);
            }
        }
        if (MyApplication.LoginEntity == null) {
            return;
        }
        // The doctor id is turned into a string by concatenation for the query; the response is
        // handled on the main thread so the views can be updated.
        NetServices.Factory.getService().QueryClinicAccreditationInfo("" + MyApplication.LoginEntity.getUser().getDoctorId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<RegisterEntity>(RenzhengActivity.this) {
                    @Override
                    protected void onSuccees(BaseEntity<RegisterEntity> t) throws Exception {
                        Log.d(TAG, t.getData().toString());
                         // Keeps the record so submit can send its accreditation id and reuse the
                         // ids copied below.
                         databean = t.getData().getClinicAccreditation();
                        mRegType = databean.getRegType();
                        // Registration type 0 shows the medical licence row and clinic wording;
                        // any other value shows the pharmacy licence row.
                        if(mRegType==0){
                            lvYaodianXukezheng.setVisibility(View.GONE);
                            lvYiliaoXukezheng.setVisibility(View.VISIBLE);
                            tvTitleXukezheng.setText("诊所营业执照复印件（非盈利机构请上传执业证）");
                        }else {
                            lvYaodianXukezheng.setVisibility(View.VISIBLE);
                            lvYiliaoXukezheng.setVisibility(View.GONE);
                            tvTitleXukezheng.setText("药店经营执照");
                        }
                        // Copies region names and ids so a resubmission without opening the city
                        // dialog sends the saved region unchanged.
                        mProvinceName = databean.getProvinceName();
                        mProvinceID = databean.getProvinceId();
                        mcityName = databean.getCityName();
                        mcityID = databean.getCityId();
                        mAreaName = databean.getAreaName();
                        mAreaid = databean.getAreaId();
                        mRelDrId = databean.getRelDrId();
                        mRelCompanyId = t.getData().getClinicAccreditation().getRelCompanyId();

                        tvName.setText(t.getData().getClinicAccreditation().getCompanyName());
                        // Joins only the non-empty parts, so names A, B and an empty area show as
                        // AB.
                        tvLocation.setText((TextUtils.isEmpty(mProvinceName)?"":mProvinceName) +
                                (TextUtils.isEmpty(mcityName)?"":mcityName) +
                                (TextUtils.isEmpty(mAreaName)?"":mAreaName)
                        );

                        tvMobile.setText(t.getData().getClinicAccreditation().getMobile());
                        // Empty values are swapped for "" so the fields show blank text.
                        tvZhengshu.setText(TextUtils.isEmpty(databean.getPracticeLicenseNumber())?"":databean.getPracticeLicenseNumber());
                        tvDetailAddress.setText(TextUtils.isEmpty(databean.getAddress())?"":databean.getAddress());
                        tvContractName.setText(TextUtils.isEmpty(databean.getLinkMan())?"":databean.getLinkMan());
                        tvMobile.setText(TextUtils.isEmpty(databean.getMobile())?"":databean.getMobile());
                        tvShenfenz.setText(TextUtils.isEmpty(databean.getCredNo())?"":databean.getCredNo());
                        List<RegisterEntity.ClinicAccreditationImgsBean> images = t.getData().getClinicAccreditationImgs();
                        // Status 1 hides the result row; status 0 shows it only when the record
                        // already has images, meaning something was submitted; any other status
                        // shows it.
                        mAuditStatus = databean.getAuditStatus();
                        //0待审核1：审核通过2：审核不通过
                        if(mAuditStatus==1){
                            lvResult.setVisibility(View.GONE);
                        }else if(mAuditStatus==0){
                            if(images!=null){
                                if(images.size()>0){
                                    lvResult.setVisibility(View.VISIBLE);
                                }else {
                                    lvResult.setVisibility(View.GONE);
                                }
                            }else{
                                lvResult.setVisibility(View.GONE);
                            }
                        }else {
                            lvResult.setVisibility(View.VISIBLE);
                        }

                        // Only statuses 0, 1 and 2 set a result text; any other value leaves the
                        // text as it was.
                        switch (mAuditStatus){
                            case 0:
                                tvResult.setText("认证中");
                                break;
                            case 1:
                                tvResult.setText("审核通过");
                                break;
                            case 2:
                                tvResult.setText("审核不通过");
                                break;
                        }
                        if(images!=null) {
                            if (images.size() > 0) {

                                // Routes each saved image to its slot by image type: 1 medical
                                // licence, 2 business licence, 3 ID front, 4 ID back, 5 pharmacy
                                // licence, 6 GSP. Other types are skipped.
                                for (int i = 0; i < images.size(); i++) {
                                    switch (images.get(i).getImgType()) {
                                        case 1:
                                            // The tag gets the saved server path so submit accepts
                                            // the existing picture without a new upload; addFile
                                            // shows it in the slot.
                                            imYiliaoXukezheng.setTag(images.get(i).getPicturePath());
                                            imYiliaoXukezheng.addFile(new File(images.get(i).getPicturePath()));
                                            break;
                                        case 2:
                                            imZhizhao.setTag(images.get(i).getPicturePath());
                                            imZhizhao.addFile(new File(images.get(i).getPicturePath()));
                                            break;
                                        case 3:
                                            imShenfenzhengFront.setTag(images.get(i).getPicturePath());
                                            imShenfenzhengFront.addFile(new File(images.get(i).getPicturePath()));
                                            break;
                                        case 4:
                                            imShenfenzhengBack.setTag(images.get(i).getPicturePath());
                                            imShenfenzhengBack.addFile(new File(images.get(i).getPicturePath()));
                                            break;
                                        case 5:
                                            imXukezheng.setTag(images.get(i).getPicturePath());
                                            imXukezheng.addFile(new File(images.get(i).getPicturePath()));
                                            break;

                                        case 6:
                                            imGSP.setTag(images.get(i).getPicturePath());
                                            imGSP.addFile(new File(images.get(i).getPicturePath()));
                                            break;


                                    }
                                }
                            }
                        }
                    }
                });
        // Taps on the slot views themselves also open the gallery, using the same request codes as
        // the slots' add buttons, so both routes end in the same onActivityResult case.
        imXukezheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE_REQUEST_CODE_XUKEZHENG);
            }
        });
        imZhizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE_REQUEST_CODE_ZHIZHAO);
            }
        });
        //ShenfenzhengFront
        imShenfenzhengFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE_REQUEST_CODE_IDCARD_FRONT);
            }
        });
        //ShenfenzhengBack
        imShenfenzhengBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE_REQUEST_CODE_IDCARD_BACK);
            }
        });
     //imYiliaoXukezheng
        imYiliaoXukezheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE_REQUEST_CODE_YILIAO_XUKEZHENG);
            }
        });
        //imGSP
        imGSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE_REQUEST_CODE_GSP);
            }
        });
        // Opens the city picker; the listener replaces the region names and ids and the shown
        // location.
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityChooseDialog.getInstance().showBottomSexDialog(RenzhengActivity.this, "", new CityChooseDialog.CitySelectListener() {
                    @Override
                    public void citySelectListener(String provinceName, String cityName, String areaName,String areaIds) {
                        // The picker's ids arrive as one comma-separated string; indexes 2, 3 and
                        // 4 hold the province, city and area ids, so at least four parts must be
                        // present.
                        String[] ids = areaIds.split(",");
                        // Five parts, as in p,q,11,1101,110101, give province 11, city 1101 and
                        // area 110101.
                        if(ids.length==5){
                            mProvinceName = provinceName;
                            mProvinceID = ""+ ids[2];
                            mcityName = cityName;
                            mcityID = ""+ ids[3];
                            mAreaName = areaName;
                            mAreaid = ""+ ids[4];
                            currentarea = provinceName + cityName + areaName;
                            tvLocation.setText(currentarea);
                        }else {
                            // With only four parts there is no area id, so "0" is stored for the
                            // area.
                            mProvinceName = provinceName;
                            mProvinceID = ""+ ids[2];
                            mcityName = cityName;
                            mcityID = ""+ ids[3];
                            mAreaName = areaName;
                            mAreaid = "0";
                            currentarea = provinceName + cityName + areaName;
                            tvLocation.setText(currentarea);
                        }


                    }
                });
            }
        });
        // Checks the form in a fixed order, stopping at the first failure with a toast, then
        // builds the payload and posts it; success closes the activity.
        btnSubmit.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Name and area messages use institution or pharmacy wording by role type.
                if(TextUtils.isEmpty(tvName.getText().toString())){
                    if(reletype==1||reletype==2||reletype==3){
                        ToastUtil.setToast("机构名称不能为空");
                    }else {
                        ToastUtil.setToast("药店名称不能为空");
                    }

                    return;
                }
                if(TextUtils.isEmpty(tvLocation.getText().toString())){
                    if(reletype==1||reletype==2||reletype==3){
                        ToastUtil.setToast("机构区域不能为空");
                    }else {
                        ToastUtil.setToast("药店区域不能为空");
                    }

                    return;
                }
                if(TextUtils.isEmpty(tvDetailAddress.getText().toString())){
                    ToastUtil.setToast("详细地址不能为空");

                    return;
                }
                // Required licence slots depend on role: roles 1 to 3 need the medical licence and
                // business licence, any other role needs the pharmacy licence and business
                // licence.
                if(reletype==1||reletype==2||reletype==3){
                    if(imYiliaoXukezheng.getTag()==null){
                        ToastUtil.setToast("请上传医疗机构执业许可证");
                        return;
                    }
                    if(imZhizhao.getTag()==null){
                        ToastUtil.setToast("请上传诊所营业执照复印件");
                        return;
                    }
                }else {
                    if(imXukezheng.getTag()==null){
                        ToastUtil.setToast("请上传药店经营许可证");
                        return;
                    }
                    if(imZhizhao.getTag()==null){
                        ToastUtil.setToast("请上传药店经营执照");
                        return;
                    }
                }
                // The nested if makes the GSP check apply only when reletype is exactly 4.
                if(reletype==4)
                if(imGSP.getTag()==null){
                    ToastUtil.setToast("请上传GSP认证");
                    return;
                }
                if(TextUtils.isEmpty(tvContractName.getText().toString())){
                    ToastUtil.setToast("联系人姓名不能为空");
                    return;
                }
                if(imShenfenzhengFront.getTag()==null){
                    ToastUtil.setToast("请上传身份证正面");
                    return;
                }
                // The ID number is optional; it is checked by IDCard.validate_effective only when
                // something was typed.
                if(!TextUtils.isEmpty(tvShenfenz.getText().toString())){
                    if(!IDCard.validate_effective(tvShenfenz.getText().toString())){
                        ToastUtil.setToast("请输入正确的身份证号码");
                        return;
                    }
                }
                if(imShenfenzhengBack.getTag()==null){
                    ToastUtil.setToast("请上传身份证反面");
                    return;
                }
                //提交认证
                RenzhengInfoEntity medicationCompanyEntity=new RenzhengInfoEntity();
                // Text fields are read at submit time, so edits made after loading the record are
                // the ones sent.
                medicationCompanyEntity.setPracticeLicenseNumber((TextUtils.isEmpty(tvZhengshu.getText().toString())?"":""+tvZhengshu.getText().toString()));
                medicationCompanyEntity.setCompanyName(tvName.getText().toString());
                medicationCompanyEntity.setAddress(tvDetailAddress.getText().toString());
                medicationCompanyEntity.setRelCompanyId(mRelCompanyId);
                medicationCompanyEntity.setLinkMan(tvContractName.getText().toString());
                medicationCompanyEntity.setMobile(tvMobile.getText().toString());
                medicationCompanyEntity.setCredNo((TextUtils.isEmpty(tvShenfenz.getText().toString())?"":tvShenfenz.getText().toString()));
                medicationCompanyEntity.setProvinceId(""+mProvinceID);
                medicationCompanyEntity.setProvinceName(""+mProvinceName);
                // A first-time submission, with no loaded record, sends no accreditation id.
                if(databean!=null)
                medicationCompanyEntity.setClinicAccreditationId(""+databean.getClinicAccreditationId());
                medicationCompanyEntity.setAreaId(""+mAreaid);
                medicationCompanyEntity.setAreaName(""+mAreaName);
                medicationCompanyEntity.setCityId(""+mcityID);
                medicationCompanyEntity.setCityName(mcityName);
                medicationCompanyEntity.setRelDrId(mRelDrId);
                medicationCompanyEntity.setRegType(mRegType);
                // This licence check follows the loaded registration type, which can differ from
                // the role-based checks above; type 0 needs the medical licence slot, other types
                // the pharmacy one.
                if((mRegType==0?imYiliaoXukezheng:imXukezheng).getTag()==null){
                    ToastUtil.setToast(mRegType==0?"请上传医疗机构执业许可证":"请上传药店经营许可证");
                    return;
                }
                // Image order in the payload: one licence (type 1 or 5), GSP (type 6) for role 4,
                // then business licence (2), ID front (3) and ID back (4).
                List<RenzhengInfoEntity.ClinicAccreditationImgsBean> list = new ArrayList<>();
                if(mRegType==0){
                    RenzhengInfoEntity.ClinicAccreditationImgsBean yiliao = new RenzhengInfoEntity.ClinicAccreditationImgsBean();
                    yiliao.setImgType(1);
                    yiliao.setPicturePath(imYiliaoXukezheng.getTag().toString());
                    list.add(yiliao);
                }else {
                    RenzhengInfoEntity.ClinicAccreditationImgsBean xukezheng = new RenzhengInfoEntity.ClinicAccreditationImgsBean();
                    xukezheng.setImgType(5);
                    xukezheng.setPicturePath(imXukezheng.getTag().toString());
                    list.add(xukezheng);
                }
                // Only role 4 sends GSP; the GSP tag was checked as non-null above for that role.
                if(reletype==4){
                    RenzhengInfoEntity.ClinicAccreditationImgsBean GSPzheng = new RenzhengInfoEntity.ClinicAccreditationImgsBean();
                    GSPzheng.setImgType(6);
                    GSPzheng.setPicturePath(imGSP.getTag().toString());
                    list.add(GSPzheng);
                }

                // The remaining slots were all checked for non-null tags above, so toString on
                // each tag is reached only with a value.
                RenzhengInfoEntity.ClinicAccreditationImgsBean zhizhao = new RenzhengInfoEntity.ClinicAccreditationImgsBean();
                zhizhao.setImgType(2);
                zhizhao.setPicturePath(imZhizhao.getTag().toString());
                list.add(zhizhao);
                RenzhengInfoEntity.ClinicAccreditationImgsBean shenfenzhengfront = new RenzhengInfoEntity.ClinicAccreditationImgsBean();
                shenfenzhengfront.setImgType(3);
                shenfenzhengfront.setPicturePath(imShenfenzhengFront.getTag().toString());
                list.add(shenfenzhengfront);
                RenzhengInfoEntity.ClinicAccreditationImgsBean shenfenzhengback = new RenzhengInfoEntity.ClinicAccreditationImgsBean();
                shenfenzhengback.setImgType(4);
                shenfenzhengback.setPicturePath(imShenfenzhengBack.getTag().toString());
                list.add(shenfenzhengback);
                medicationCompanyEntity.setClinicAccreditationImgs(list);
                // The payload is logged as JSON and then sent as a UTF-8 JSON request body.
                String companyEntity = mGson.toJson(medicationCompanyEntity);
                LogUtils.d(TAG, companyEntity);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), companyEntity);
                // The save call runs on the IO scheduler and reports back on the main thread.
                NetServices.Factory.getService().SaveClinicAccreditation(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseComPleteObserver(RenzhengActivity.this) {
                            @Override
                            protected void onSuccees(BaseEntity t) throws Exception {
                                // On success a toast is shown and the activity finishes, returning
                                // to the previous screen.
                                Log.d(TAG, t.getData().toString());
                                ToastUtil.setToast("提交成功");
                                RenzhengActivity.this.finish();
                            }
                        });
            }
        });
    }

    /**
     * Audit status of the loaded record, read when deciding whether to show the result row.
     */
    private int mAuditStatus;

    /**
     * Turns a gallery result into a file path and passes it with the matching slot to
     * stringToBase64.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 取得所选图片的路径
        String path;
        // A cancelled pick leaves the path as "" and still falls through to the switch below.
        if (resultCode == RESULT_OK) {
            try {
                // A null intent or cursor throws inside this try; the catch logs it and returns
                // without touching any slot.
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // Asks the content resolver for the MediaStore DATA column, which holds the file
                // path of the picked image.
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                try {
                    int column_index = cursor.getColumnIndex(proj[0]);
                    // The result of a single picked image has one row, so the first row is read.
                    cursor.moveToFirst();
                    path = cursor.getString(column_index);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            path = "";
        }

        // Dispatches on the request code so the path reaches the slot that started the pick;
        // unknown codes are ignored.
        switch (requestCode) {

            case IMAGE_REQUEST_CODE_YILIAO_XUKEZHENG:
                stringToBase64(path, imYiliaoXukezheng);
                break;
            case IMAGE_REQUEST_CODE_XUKEZHENG:
                stringToBase64(path, imXukezheng);
                break;
            case IMAGE_REQUEST_CODE_ZHIZHAO:
                stringToBase64(path, imZhizhao);
                break;
            case IMAGE_REQUEST_CODE_IDCARD_FRONT:
                stringToBase64(path, imShenfenzhengFront);
                break;
            case IMAGE_REQUEST_CODE_IDCARD_BACK:
                stringToBase64(path, imShenfenzhengBack);
                break;
            case IMAGE_REQUEST_CODE_GSP:
                stringToBase64(path, imGSP);
                break;

            default:
                break;
        }

    }
    /**
     * Compresses the picture with Luban into the cache directory and pushes the Base64 text of the
     * result into the given emitter; the emitter is never completed.
     */
    public void compressImage(String path, final ObservableEmitter<String> emitter) {

        // Logs the file size before compression for comparison with the size logged after it.
        Log.d("图片压缩","之前"+new File(path).length());
        Luban.with(this)
                .load(path)//传入要压缩的图片
                .ignoreBy(100)//忽略不压缩图片的大小
                .setTargetDir(getCacheDir().getAbsolutePath())//设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false for an empty path or a .gif means Luban does not
                        // compress that file.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));  // 空路径和gif图片不压缩
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d(TAG, Thread.currentThread() + file.getAbsolutePath());
                        Log.d("图片压缩","之后"+file.length());
                        // The Base64 text is made before the delete below, because encoding reads
                        // the file.
                        emitter.onNext(Base64Util.imageToBase64(file.getAbsolutePath()));
                        // Only files inside the cache directory, where Luban writes its output,
                        // are deleted, so an original file kept outside it stays.
                        if (file.getAbsolutePath().startsWith(getCacheDir().getAbsolutePath())) {
                            file.delete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    /**
     * Wraps compressImage in an Observable; each emitted Base64 string triggers an upload for the
     * given path and slot. Without subscribeOn, subscribe runs on the calling thread.
     */
    private void stringToBase64(final String path, final RoundImageUploadView imageView) {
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
                // Logs the Base64 text, then uploads it with the original path so the slot can
                // show the local file.
                Log.d(TAG, "onNext" + s);
                uploadImge(s, path, imageView);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Uploads the Base64 text with the fixed argument "3"; on success the slot shows the local
     * file and its tag takes the server display path.
     */
    private void uploadImge(String s, final String path, final RoundImageUploadView imageView) {
        NetServices.Factory.getService().UploadImage("" + s, "3").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<UploadImageEntity>(this) {
                    @Override
                    protected void onSuccees(BaseEntity<UploadImageEntity> t) throws Exception {
                        Log.d(TAG, t.getData().toString());
                        // The preview uses the local file, while the tag keeps the server path
                        // that submit sends; the tag is set only after a successful upload.
                        imageView.addFile(new File(path));
                        imageView.setTag(t.getData().getDisplayPath());

                    }
                });
    }
}
