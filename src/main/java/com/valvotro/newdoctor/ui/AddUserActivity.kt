/*
 * A screen where a doctor registers a patient: the patient is found by name or mobile, or read
 * from a scanned ID card, and then signed in for an optional activity. Typing in the search box
 * restarts a 600 ms handler delay, and only then is the patient search sent. Picking a result
 * fills the form and loads that account's earlier registrations into a collapsible list.
 * Submitting checks the form, maps the sex text to a code and calls OrgRegisterUser. On success it
 * writes the new patient into the stored login JSON and opens WebViewActivity with it. ID-card
 * photos are compressed with Luban, recognised on an IO thread, and the returned JSON fills name,
 * sex, ID number and age.
 */
package com.valvotro.newdoctor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvotro.newdoctor.BasActivity
import com.valvotro.newdoctor.MyApplication
import com.valvotro.newdoctor.R
import com.valvotro.newdoctor.adapter.AddUserAdapter
import com.valvotro.newdoctor.adapter.RegisterAdapter
import com.valvotro.newdoctor.dialog.LoadDialog
import com.valvotro.newdoctor.dialog.SelectedIDcardDialog
import com.valvotro.newdoctor.entity.DoctorPatientRelationEntity
import com.valvotro.newdoctor.entity.GetPatientInfoByNameOrMobileEntity
import com.valvotro.newdoctor.entity.IDcardEntity
import com.valvotro.newdoctor.entity.InquiryRecordListDataEntity
import com.valvotro.newdoctor.entity.PatientInfoEntity
import com.valvotro.newdoctor.entity.PrescriptionMessageEntity
import com.valvotro.newdoctor.net.BaseComPleteObserver
import com.valvotro.newdoctor.net.NetServices
import com.valvotro.newdoctor.utils.DateTimeUtil
import com.valvotro.newdoctor.utils.IDCard
import com.valvotro.newdoctor.utils.IdcardRecognise
import com.valvotro.newdoctor.utils.RxBus
import com.valvotro.newdoctor.utils.SpUtils
import com.valvotro.newdoctor.utils.ToastUtil
import com.valvotro.newdoctor.view.AddUserPopuwindow
import com.valvotro.newdoctor.view.ClearEditText
import com.valvotro.newdoctor.view.MaxLimitRecyclerView
import com.valvotro.okhttp.entity.BaseEntity
import com.valvotro.okhttp.entity.DengjiSuccessEntity
import com.valvotro.okhttp.entity.DengjiUserEntity

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Form fields live both in the views and in the string properties below; the properties are only
 * filled from the views when the submit button is pressed.
 */
class AddUserActivity : BasActivity() {

    /**
     * Popup list of search matches, backed by the same listtask list as the inline result list;
     * confirming an entry fills the form the same way as tapping a row.
     */
    var mPopuwindow: AddUserPopuwindow? = null
    /**
     * Kept as a field so onActivityResult can read the photo path the dialog stored for request
     * code 6.
     */
    var mSelectedPIDDialog: SelectedIDcardDialog? = null
    /**
     * sex holds the display text ("男", "女" or anything else), and selecsex holds the code sent to
     * the server: "1", "2" or "3".
     */
    var sex: String = ""
    var selecsex: String = ""
    var name = ""
    var age = ""
    var CredNo = ""
    var Mobile = ""
    /**
     * Both are sent with every registration. PatientAccountId also serves as the account-id
     * fallback when the response has no data, so it must stay parseable by toInt.
     */
    var PatientAccountId = "0"
    var PatientId = "0"
    /**
     * Read from the logged-in user when the activity is constructed, so MyApplication.LoginEntity
     * must already be set by then.
     */
    var drdid = MyApplication.LoginEntity.user.doctorId
    /**
     * Earlier registration rows for the chosen account; cleared and refilled by
     * GetOrgRegisterUserRecords and shown by dengjiAdapter.
     */
    var listdata: MutableList<DengjiUserEntity.ReturnDataBean> = ArrayList()
    var dengjiAdapter: RegisterAdapter? = null
    /**
     * Toggle for the registration-record list. When it is true, the next tap shows the list; the
     * flag flips after every tap.
     */
    var isshwo: Boolean = false
    /**
     * Set from the activity picker result (request code 5). It stays 0 when no activity was chosen
     * and is sent with the registration.
     */
    var activityId:Int =0
    /**
     * Guards against double submission: set just before the request and cleared at the end of the
     * success handler and in onFailure.
     */
    var isAdd: Boolean = false
    private val mGson = Gson()
    var sexlist: MutableList<String> = mutableListOf("男", "女")
    var agelist: MutableList<String> = ArrayList()
    var databean: GetPatientInfoByNameOrMobileEntity?=null
    /**
     * Search matches shared by mPopuwindow and allTaskTitleAdapter; both read this one list, so
     * clearing it empties both.
     */
    var listtask: MutableList<GetPatientInfoByNameOrMobileEntity> = ArrayList()
    var allTaskTitleAdapter: AddUserAdapter? = null

    companion object {
        /**
         * The message code used to debounce search input; onDestroy removes any pending message
         * with this code.
         */
        var MSG_SEARCH: Int? = 1
    }

    override fun initViewResId(): Int {
        return R.layout.activity_adduser
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mPopuwindow = AddUserPopuwindow(this, listtask, object : AddUserPopuwindow.onComfirmListener {
            override fun onComfirmClick(bean: GetPatientInfoByNameOrMobileEntity?) {
                // Maps the server sex code to display text: 1 → "男", 2 → "女", 3 → "未知". Any other
                // value leaves tv_sex unchanged.
                when (bean?.patientSex) {
                    1 -> {
                        findViewById<TextView>(R.id.tv_sex).text = "男"
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_sex).text = "女"
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tv_sex).text = "未知"
                    }
                }
                findViewById<EditText>(R.id.tv_name).setText(bean?.patientName)

                // Age is shown as the bare number. At submit, tv_age text is read and sent as is.
                findViewById<EditText>(R.id.tv_age).text =  Editable.Factory.getInstance().newEditable(bean?.patientAge?.toString() ?: "")

                findViewById<EditText>(R.id.et_code).setText(bean?.credNo)

                findViewById<EditText>(R.id.tv_mobile).setText(bean?.mobile)

                // Loads the earlier registrations for the chosen account, searching by account id
                // and leaving the mobile argument empty.
                GetOrgRegisterUserRecords("",bean?.accountId.toString())
            }
        })
        mPopuwindow!!.animationStyle = R.style.popmenu_animation

        // Fills agelist with 101 strings, "0" to "100".
        for (index in 0..100) {
            agelist.add(index.toString())
        }
        // The adapter wraps listdata itself, so later changes to that list only appear after
        // notifyDataSetChanged.
        dengjiAdapter = RegisterAdapter(listdata)
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleView).adapter = dengjiAdapter
        dengjiAdapter?.run {
            notifyDataSetChanged()
        }

        allTaskTitleAdapter = AddUserAdapter(listtask)
        findViewById<MaxLimitRecyclerView>(R.id.re_task).layoutManager = LinearLayoutManager(this)
        findViewById<MaxLimitRecyclerView>(R.id.re_task).adapter = allTaskTitleAdapter
        allTaskTitleAdapter?.run {
            notifyDataSetChanged()
        }

    }

    @SuppressLint("CheckResult")
    override fun initData() {
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.lv_scan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The "first" argument is passed through to the dialog. The photo it yields comes
                // back through onActivityResult with request code 6 or 7.
                mSelectedPIDDialog = SelectedIDcardDialog(this@AddUserActivity, "first")
                mSelectedPIDDialog?.show()
            }
        })
        findViewById<AppCompatButton>(R.id.btn_login).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Ignores taps while a registration request is still pending.
                if (isAdd) {
                    return
                }
                // Snapshots the form into the properties; the success callback later reads sex and
                // name from these snapshots, not from the views.
                sex = findViewById<TextView>(R.id.tv_sex).text.toString()
                age = findViewById<EditText>(R.id.tv_age).text.toString()
                name = findViewById<EditText>(R.id.tv_name).text.toString()
                CredNo = findViewById<EditText>(R.id.et_code).text.toString()
                Mobile = findViewById<EditText>(R.id.tv_mobile).text.toString()
                if (TextUtils.isEmpty(Mobile)) {
                    ToastUtil.setToast("请输入手机号")
                    return
                }
                // Only the length is checked, so "1380013800" (10 digits) is rejected, while any
                // 11 characters pass this step.
                if (Mobile.length != 11) {
                    ToastUtil.setToast("请输入正确的手机号")
                    return
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.setToast("请输入姓名")
                    return
                }
                if (TextUtils.isEmpty(sex)) {
                    ToastUtil.setToast("请选择性别")
                    return
                }

                if (TextUtils.isEmpty(age)) {
                    ToastUtil.setToast("请选择年龄")
                    return
                }
                // The ID number is optional: an empty field skips validation, and a non-empty one
                // must pass IDCard.validate_effective.
                if (!TextUtils.isEmpty(CredNo) && !IDCard.validate_effective(CredNo)) {
                    ToastUtil.setToast("请输入正确的身份证号码")
                    return
                }
                // For example, "女" becomes "2"; "未知", or recognised text that is neither "男" nor
                // "女", becomes "3".
                if (sex == "男") {
                    selecsex = "1"
                } else if (sex == "女") {
                    selecsex = "2"
                } else {
                    selecsex = "3"
                }

                // Set only after every check has passed, so a failed check leaves the button
                // usable.
                isAdd = true
                // The call runs on an IO thread and its callbacks run on the main thread, so the
                // handlers below may touch views directly. The true flag passed to the observer
                // along with the activity is specific to BaseComPleteObserver.
                NetServices.Factory.getService().OrgRegisterUser(PatientAccountId, PatientId, name, Mobile, selecsex, age, CredNo, drdid,activityId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseComPleteObserver<DengjiSuccessEntity?>(this@AddUserActivity, true) {

                    override fun onSuccees(t: BaseEntity<DengjiSuccessEntity?>?) {

                        ToastUtil.setToast("签到成功")
                        // Broadcasts two RxBus events so that subscribers elsewhere can refresh
                        // their registration and patient data.
                        RxBus.get().post("Dengji_refresh", true)
                        RxBus.get().post("Chaneg_patient_info", true)
                        //重新请求 登记记录
                        GetOrgRegisterUserRecords("", t?.data?.patientAccountId.toString());


                        Log.d("OrgRegisterUser", t.toString())
                        // The Gson type token keeps the generic argument, so the stored JSON
                        // parses as PrescriptionMessageEntity holding InquiryRecordListDataEntity.
                        val type = object : TypeToken<PrescriptionMessageEntity<InquiryRecordListDataEntity?>?>() {}.type

                        val mPatientInfoEntity = PatientInfoEntity()

                        var name: String = name
                        if (TextUtils.isEmpty(name)) {
                            mPatientInfoEntity.patientName = ""
                        } else {
                            // 去掉名字的前两个字符
                            if (name.length > 2) {
                                name = name.substring(2, name.length)
                                mPatientInfoEntity.patientName = name
                            } else {
                                mPatientInfoEntity.patientName = name
                            }
                        }

                        // The patient id comes only from the response, with no fallback, unlike
                        // the account id below.
                        mPatientInfoEntity.patientId = t?.data?.patientId!!

                        // Uses the same text-to-code mapping as the request, but stores it as an
                        // Int on the patient entity.
                        if (sex == "男") {
                            mPatientInfoEntity.patientSex = 1
                        } else if (sex == "女") {
                            mPatientInfoEntity.patientSex = 2
                        } else {
                            mPatientInfoEntity.patientSex = 3
                        }
                        // This takes the account id returned in the response, and falls back to the
                        // PatientAccountId field when the response has no data.
                        mPatientInfoEntity.accountId = t?.data?.patientAccountId ?: PatientAccountId.toInt()

                        val doctorPatientRelationEntity = DoctorPatientRelationEntity()

                        val inquiryRecordListDataEntity = InquiryRecordListDataEntity()
                        inquiryRecordListDataEntity.doctorPatientRelation = doctorPatientRelationEntity
                        inquiryRecordListDataEntity.patientInfo = mPatientInfoEntity

                        // Starts from the JSON saved under "LoginJson" and replaces only its
                        // patient, so every other field of the stored message is carried into the
                        // web view unchanged.
                        val prescriptionMessageEntity: PrescriptionMessageEntity<InquiryRecordListDataEntity> = mGson.fromJson<PrescriptionMessageEntity<InquiryRecordListDataEntity>>(SpUtils.getString("LoginJson"), type)

                        // The web view only opens when the stored message parsed to a non-null
                        // object. It receives the re-serialised JSON and type 4.
                        prescriptionMessageEntity?.run {
                            patient = inquiryRecordListDataEntity
                            val prescriptionMessage = mGson.toJson(prescriptionMessageEntity)

                            val intent = Intent(this@AddUserActivity, WebViewActivity::class.java)
                            intent.putExtra("prescriptionMessage", prescriptionMessage)
                            intent.putExtra("type", 4)
                            startActivity(intent)
                        }

                        // Reset last, after the web view has been launched.
                        isAdd = false

                    }

                    override fun onFailure(e: Throwable, erroressage: String, isNetWorkError: Boolean) {
                        super.onFailure(e, erroressage, isNetWorkError)

                        // Clears the guard after the base class has handled the error, so the user
                        // can submit again.
                        isAdd =false

                    }
                })
            }
        })

        findViewById<TextView>(R.id.tv_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //获取到了当前输入框中的值后，在进行查询
                if (TextUtils.isEmpty(findViewById<ClearEditText?>(R.id.et_mobile)?.text.toString())) {
                    ToastUtil.setToast("请输入患者姓名或手机号码")
                    return
                }
                GetDefaultPatientInfo(findViewById<ClearEditText?>(R.id.et_mobile)?.text.toString())
            }
        })

        findViewById<ClearEditText>(R.id.et_mobile).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                //当内容变化以后 首先要移除上一次的消息 然后再发送消息 重新请求
                val mHandler = mHandler
                // Debounce: each keystroke drops any pending search and schedules a new one 600 ms
                // ahead. Typing "1", "3", "8" 200 ms apart sends a single search, 600 ms after the
                // "8".
                if (mHandler.hasMessages(MSG_SEARCH!!)){
                    mHandler.removeMessages(MSG_SEARCH!!)
                }
                mHandler.sendEmptyMessageDelayed(MSG_SEARCH!!, 600)

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        findViewById<LinearLayout>(R.id.lv_dengji).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // When the list is shown the arrow is ic_buttom, and when it is hidden the arrow
                // is ic_up.
                if (isshwo) {
                    findViewById<ImageView>(R.id.im_up_down).setImageResource(R.drawable.ic_buttom)
                    findViewById<RecyclerView>(R.id.recycleView).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.im_up_down).setImageResource(R.drawable.ic_up)
                    findViewById<RecyclerView>(R.id.recycleView).visibility = View.GONE
                }

                isshwo = !isshwo
            }
        })

        findViewById<TextView>(R.id.tv_sex).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // A single-column picker over sexlist that writes the chosen text straight into
                // tv_sex.
                val pvOptions = OptionsPickerBuilder(this@AddUserActivity, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View) {
                        //返回的分别是三个级别的选中位置
                        val tx = ("food:"
                                + sexlist.get(options1))
                        findViewById<TextView>(R.id.tv_sex).text = sexlist.get(options1)
                    }
                })
                        .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                            override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                            }
                        })
                        .setItemVisibleCount(5) // 可见的选项个数
                        .build<String>()
                // Only one level is supplied, and the picker opens on index 0 ("男").
                pvOptions.setPicker(sexlist) //不加第二第三级联动
                pvOptions.setSelectOptions(0)
                pvOptions.show()
            }

        })

        findViewById<LinearLayout>(R.id.lv_choose_activity).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the activity chooser page (type 86); its result comes back with request
                // code 5, carrying activityId and activityName.
                val intent = Intent(this@AddUserActivity, WebViewActivity::class.java)
                intent.putExtra("type", 86)
                startActivityForResult(intent, 5)
            }
        })

        allTaskTitleAdapter?.run {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Fills the form exactly as the popup confirm does, then empties the shared
                    // match list so the inline list collapses.
                    val bean: GetPatientInfoByNameOrMobileEntity? = listtask.get(position)
                    when (bean?.patientSex) {
                        1 -> {
                            findViewById<TextView>(R.id.tv_sex).text = "男"
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tv_sex).text = "女"
                        }
                        3 -> {
                            findViewById<TextView>(R.id.tv_sex).text = "未知"
                        }
                    }
                    findViewById<EditText>(R.id.tv_name).setText(bean?.patientName)

                    findViewById<EditText>(R.id.tv_age).text =  Editable.Factory.getInstance().newEditable(bean?.patientAge?.toString() ?: "")

                    findViewById<EditText>(R.id.et_code).setText(bean?.credNo)

                    findViewById<EditText>(R.id.tv_mobile).setText(bean?.mobile)

                    listtask.clear()
                    allTaskTitleAdapter?.notifyDataSetChanged()

                    // The account id must be non-null here, or the !! throws.
                    GetOrgRegisterUserRecords("",bean?.accountId!!.toString())
                }
            })
        }
    }

    override fun IsShowBackIcon(): Boolean {
        return true
    }

    override fun setTitle(): String {
        return "新增用户"
    }

    @SuppressLint("SetTextI18n")
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Runs on the thread that created the activity (the main thread), so it may read the search
     * box and start the search.
     */
    object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg?.what == MSG_SEARCH) {
                //在主线程根据当前输入框的值进行搜索
                GetDefaultPatientInfo(findViewById<ClearEditText?>(R.id.et_mobile)?.text.toString())
            }
        }
    }


    /**
     * 根据手机号或姓名搜索患者
     */
    private fun GetDefaultPatientInfo(name: String) {
        // Searches within the current organisation, or orgId 0 when no company entity is set.
        NetServices.Factory.getService().GetPatientInfoByNameOrMobile(name, MyApplication.medicationCompanyEntity?.orgId ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseComPleteObserver<Any?>() {
                override fun onSuccees(t: BaseEntity<Any?>?) {

                    // 清除之前的列表数据
                    listtask.clear()

                    // If the box was cleared while the request was in flight, the stale results
                    // are dropped and the list stays empty.
                    if (TextUtils.isEmpty(findViewById<ClearEditText?>(R.id.et_mobile)?.text.toString())) {
                    } else {
                        // The untyped data is cast to the patient-entity list. A response of any
                        // other shape fails here rather than at the adapter.
                        listtask.addAll(t!!.data as MutableList<GetPatientInfoByNameOrMobileEntity>)
                        if (listtask.size == 0) {
                            ToastUtil.setToast("没有搜索到患者！")
                        }
                    }
                    allTaskTitleAdapter?.run {
                        notifyDataSetChanged()
                    }
                }

                override fun onFailure(
                        e: Throwable, erroressage: String, isNetWorkError: Boolean) {
                    super.onFailure(e, erroressage, isNetWorkError)
                }

                // An empty search result also resets the visit count to "0次" and clears the
                // registration records before refreshing the list.
                override fun onSucceesEmpty() {
                    super.onSucceesEmpty()
                    ToastUtil.setToast("没有搜索到患者！")
                    findViewById<TextView>(R.id.tv_times).setText("0次")
                    listdata.clear()
                    if (listdata.size > 0) {
                        findViewById<LinearLayout>(R.id.lv_dengji).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recycleView).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.lv_dengji).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recycleView).visibility = View.GONE
                    }
                    dengjiAdapter?.run {
                        notifyDataSetChanged()

                    }
                }
            })

    }


    protected fun GetOrgRegisterUserRecords(Mobile: String?, PatientAccountId: String?) {
        // Clears the old rows at once, so the previous patient's records don't linger while the
        // request is in flight.
        listdata.clear()
        dengjiAdapter?.notifyDataSetChanged()
        // Always asks for page 1 with a page size of 100, so at most 100 rows are requested, while
        // tv_times shows the server's total.
        NetServices.Factory.getService().GetOrgRegisterUserRecords(MyApplication.LoginEntity.getUser().doctorId, PatientAccountId, Mobile, 1, 100, "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseComPleteObserver<DengjiUserEntity?>() {
                    override fun onSuccees(t: BaseEntity<DengjiUserEntity?>?) {
                        findViewById<TextView>(R.id.tv_times).text = t?.data?.total.toString() + "次"
                        // The rows are added to the cleared list. The record section is shown only
                        // when at least one row came back.
                        listdata.addAll(t?.data?.returnData!!)

                        if (listdata.size > 0) {
                            findViewById<LinearLayout>(R.id.lv_dengji).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.recycleView).visibility = View.VISIBLE
                        } else {
                            findViewById<LinearLayout>(R.id.lv_dengji).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.recycleView).visibility = View.GONE
                        }
                        dengjiAdapter?.run {
                            notifyDataSetChanged()
                        }

                    }

                    override fun onFailure(e: Throwable, erroressage: String, isNetWorkError: Boolean) {
                        super.onFailure(e, erroressage, isNetWorkError)
                    }
                })
    }
    /**
     * Formats a date as year-month-day using the default locale.
     */
    private fun getTime(date: Date?): String? {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a cancel, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                6 -> {
                    Log.i("zdp", mSelectedPIDDialog?.picturePath.toString())
                    // For code 6 no Intent data is read; the path is the one the dialog recorded
                    // for its photo.
                    val path: String = mSelectedPIDDialog!!.picturePath
                    IdentificationIDcard(path)
                }

                7 -> {
                    // Code 7 carries a content Uri, which is resolved to a file path through the
                    // MediaStore DATA column of the first row.
                    val selectedImage: Uri? = data!!.data
                    val filePathColumns: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
                    val c: Cursor = contentResolver.query(selectedImage!!, filePathColumns, null, null, null)!!
                    c.moveToFirst()
                    val columnIndex: Int = c.getColumnIndex(filePathColumns[0])
                    val imagePath: String = c.getString(columnIndex)
                    c.close()
                    Log.i("zdp", imagePath)
                    IdentificationIDcard(imagePath)
                }
                5 -> {
                    // Defaults to 0 when the result has no activityId extra.
                    activityId =data!!.getIntExtra("activityId",0)
                    val activityName =data!!.getStringExtra("activityName")
                    findViewById<TextView>(R.id.tv_activity).text = activityName
                }
                 else -> {
                }
            }
        }

    }


    fun IdentificationIDcard(path2: String) {
        // The loading dialog opened here is closed by whichever step ends the chain: compression
        // error, recognition result or recognition error.
        LoadDialog.show(this@AddUserActivity)
        compressImage(path2)
    }

    /**
     * 压缩图片后上传识别
     *
     * @param filePath
     */
    fun compressImage(filePath: String) {
        // App-specific Pictures folder on external storage; it may be null when that storage is
        // unavailable.
        val fileFolder: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed. The output goes to
        // fileFolder and is handed on to uploadPicture.
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(fileFolder?.absolutePath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        Log.d("图片压缩", Thread.currentThread().toString() + "" + file!!.absolutePath)
                        Log.d("图片压缩", "之后" + file!!.length())
                        uploadPicture(file)
                    }

                    override fun onError(e: Throwable?) {
                        Log.d("tag", "压缩失败$e")
                        // Compression failure ends the chain here, so the loading dialog is closed
                        // without recognition.
                        LoadDialog.clear()

                    }
                }).launch() //启动压缩
    }

    /**
     * 识别身份证图片并填入信息
     *
     * @param fliepath
     */
    fun uploadPicture(fliepath: File) {
        // Recognition runs on an IO thread and emits a single JSON string. The observer parses it
        // on the main thread.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val base64Image = IdcardRecognise.getIDNumber(fliepath.absolutePath)
            emitter.onNext(base64Image)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(base64Image: String) {
                        try {
                            // Expects a words_result object whose entries each hold a words
                            // string; a missing key throws and lands in the catch below.
                            val jsonObject = JSONObject(base64Image).getJSONObject("words_result")
                            val idcard = jsonObject.getJSONObject("公民身份号码").getString("words")
                            val sex = jsonObject.getJSONObject("性别").getString("words")
                            val name = jsonObject.getJSONObject("姓名").getString("words")

                            val mIDcardEntity = IDcardEntity()
                            mIDcardEntity.idCard = idcard
                            mIDcardEntity.sex = sex
                            mIDcardEntity.name = name
                            val idCardInfo = Gson().toJson(mIDcardEntity)

                            findViewById<EditText>(R.id.tv_name).setText(Editable.Factory.getInstance().newEditable(name))
                            // The sex is shown as recognised. At submit, text other than "男" or
                            // "女" is sent as code 3.
                            findViewById<TextView>(R.id.tv_sex).setText(Editable.Factory.getInstance().newEditable(sex))
                            findViewById<EditText>(R.id.et_code).setText(Editable.Factory.getInstance().newEditable(idcard))
                            // The age is derived from the ID number by DateTimeUtil, not read from
                            // the card image.
                            findViewById<EditText>(R.id.tv_age).setText(Editable.Factory.getInstance().newEditable(DateTimeUtil.getAgeByCarInfo(idcard)))
                            Log.d("身份证识别", "身份证数据$idCardInfo")
                        } catch (e: Exception) {
                            Log.d("身份证识别", "身份证识别失败1")
                        }
                        // Runs whether or not parsing succeeded, so the loading dialog always
                        // closes after a result.
                        LoadDialog.clear()
                    }

                    override fun onError(e: Throwable) {
                        Log.d("身份证识别", "身份证识别失败2")
                        LoadDialog.clear()
                    }

                    override fun onComplete() {}
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending debounced search so the handler doesn't look up views of a destroyed
        // activity.
        mHandler.removeMessages(MSG_SEARCH!!)
    }
}
