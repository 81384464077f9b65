/*
 * Builds a group message from typed text, an optional uploaded picture and a set of recipients,
 * then posts it as JSON and signals other screens to refresh. Recipients come back from the
 * WebView screen as a JSON string, which is parsed into mSelected. A picked gallery image is
 * resolved to a file path, base64-encoded and uploaded; the server's save path is kept in
 * mImagePaths and the local file is shown in uploadView. send reads mSelected and mImagePaths, so
 * these activity results must arrive before it can pass its checks.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.GroupMemberSelectEntity;
import com.valvotro.newdoctor.entity.GroupMessageEntity;
import com.valvotro.newdoctor.entity.UploadImageEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.Base64Util;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.RoundImageUploadView;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 新建群发: a group message (text and an optional picture) to the users picked on the H5
 * patient chooser (WebView type 61, which returns "selectjson"), sent with SendGroupMessage.
 */
public class NewlyBuildGroupActivity extends BasActivity {
    /**
     * Request codes that route onActivityResult; they only need to differ from each other.
     */
    private static final int CHOOSE_PERSON = 1;
    private static final int IMAGE_REQUEST_CODE = 2;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.mDate)
    TextView mDate;
    @BindView(R.id.mEditContent)
    EditText mEditContent;
    @BindView(R.id.upload_view)
    RoundImageUploadView uploadView;
    @BindView(R.id.icon_1)
    ImageView icon1;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.icon_2)
    ImageView icon2;
    @BindView(R.id.mPersonContent)
    TextView mPersonContent;
    @BindView(R.id.mChoosePerson)
    RelativeLayout mChoosePerson;
    @BindView(R.id.mGroupBtn)
    TextView mGroupBtn;

    /**
     * The last selection from the chooser; each new selection replaces it, and it is null until
     * one arrives.
     */
    private GroupMemberSelectEntity mSelected;
    /**
     * Server-side paths of uploaded pictures in upload order, sent as an empty list when no
     * picture was added.
     */
    private List<String> mImagePaths = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "新建群发";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_newly_build_group;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        // The header shows today's date in yyyy-MM-dd form; it is display only and is not part of
        // the request.
        mDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        uploadView.setMax(1);
        uploadView.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external image store returns a content Uri, which
                // onActivityResult turns into a file path.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Choosing recipients opens the WebView in mode 61 for a result; the send button and the view
     * with id tv_right both lead to send.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mChoosePerson:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("type", 61);
                startActivityForResult(intent, CHOOSE_PERSON);
                break;
            case R.id.mGroupBtn:
            case R.id.tv_right:
                send();
                break;
        }
    }

    private void send() {
        String content = mEditContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.setToast("请输入群发内容");
            return;
        }
        // A selection counts only if it carries query text; the query type id is copied without a
        // check.
        if (mSelected == null || TextUtils.isEmpty(mSelected.getQueryText())) {
            ToastUtil.setToast("请选择群发对象");
            return;
        }
        // Without a login nothing is sent and no message is shown.
        if (MyApplication.LoginEntity == null) {
            return;
        }
        GroupMessageEntity entity = new GroupMessageEntity();
        entity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
        entity.setDrName(MyApplication.LoginEntity.getUser().getDoctorName());
        entity.setContent(content);
        entity.setQueryText(mSelected.getQueryText());
        entity.setQueryTypeId(mSelected.getQueryTypeId());
        entity.setImagePaths(mImagePaths);
        // Gson serialises the entity's fields, including the picture path list, into the JSON
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(entity));
        NetServices.Factory.getService().SendGroupMessage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                        ToastUtil.setToast("发送成功");
                        // ReFresh_Flag lets any screen subscribed to that RxBus tag reload before
                        // this one closes.
                        RxBus.get().post("ReFresh_Flag", true);
                        finish();
                    }
                });
    }

    private void uploadPicture(final String path) {
        // Encoding inside fromCallable, with subscribeOn(io), keeps reading and base64-encoding
        // the file off the main thread; flatMap then chains the upload onto the encoded string.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return Base64Util.imageToBase64(path);
            }
        }).flatMap(new Function<String, ObservableSource<BaseEntity<UploadImageEntity>>>() {
            @Override
            public ObservableSource<BaseEntity<UploadImageEntity>> apply(String base64) {
                return NetServices.Factory.getService().UploadImage(base64, "3");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<UploadImageEntity>(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity<UploadImageEntity> entity) throws Exception {
                        // The picture is added to the view only after the upload succeeds, so the
                        // view and mImagePaths stay in step; a failed upload adds to neither.
                        mImagePaths.add(entity.getData().getSavePath());
                        uploadView.addFile(new File(path));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or chooser returns no data and changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CHOOSE_PERSON) {
            String json = data.getStringExtra("selectjson");
            // An empty result leaves the previous selection and label as they were.
            if (!TextUtils.isEmpty(json)) {
                mSelected = new Gson().fromJson(json, GroupMemberSelectEntity.class);
                mPersonContent.setText("已选择");
            }
        } else if (requestCode == IMAGE_REQUEST_CODE) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            // The DATA column gives the file path that the encoder reads; the finally block closes
            // the cursor even if starting the upload throws.
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        uploadPicture(cursor.getString(cursor.getColumnIndex(proj[0])));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
