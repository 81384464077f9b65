/*
 * Declares the app's HTTP backend as a Retrofit interface. Each abstract method ties one call to a
 * fixed endpoint path and an HTTP verb. It sends its arguments as form fields, query parameters, a
 * prebuilt RequestBody or a header map, and returns an RxJava Observable of the response wrapped
 * in BaseEntity. Several URLs are declared more than once with different parameter sets or result
 * types, so callers choose the request shape and the parse type by picking the method. The nested
 * Factory asks RetrofitFactory for the implementation and caches it in a static field, so create()
 * must run before getService() returns anything but null.
 */
package com.valvotro.newdoctor.net;

import com.valvotro.newdoctor.entity.AdviceGoodEntity;
import com.valvotro.newdoctor.entity.AdviceMedicineRecodeEntity;
import com.valvotro.newdoctor.entity.AppEntity;
import com.valvotro.newdoctor.entity.AppletListEntity;
import com.valvotro.newdoctor.entity.AppletOrderEntity;
import com.valvotro.newdoctor.entity.DiseaseDetailEntity;
import com.valvotro.newdoctor.entity.DiseaseGroupTypeDetailEntity;
import com.valvotro.newdoctor.entity.DiseaseGroupTypeEntity;
import com.valvotro.newdoctor.entity.FamousHospitalPageEntity;
import com.valvotro.newdoctor.entity.FindArticleEntity;
import com.valvotro.newdoctor.entity.FindImageBannerEntity;
import com.valvotro.newdoctor.entity.FixFindArticleEntity;
import com.valvotro.newdoctor.entity.GetClerkDiseaseDetailEntity;
import com.valvotro.newdoctor.entity.GetClerkDiseaseTypesEntity;
import com.valvotro.newdoctor.entity.GetPatientInfoByNameOrMobileEntity;
import com.valvotro.newdoctor.entity.GetYouhuiquanHexiaoDetailEntity;
import com.valvotro.newdoctor.entity.GoodShareEntity;
import com.valvotro.newdoctor.entity.HexiaoResultDetailEntity;
import com.valvotro.newdoctor.entity.HexiaoYouhuiquanEntity;
import com.valvotro.newdoctor.entity.HotSearchEntity;
import com.valvotro.newdoctor.entity.KepuAdviceEntity;
import com.valvotro.newdoctor.entity.KepuRecodeEntity;
import com.valvotro.newdoctor.entity.LeijiYongjinEntity;
import com.valvotro.newdoctor.entity.MedicineDetailEntity;
import com.valvotro.newdoctor.entity.MedicineJiansuoDetailEntity;
import com.valvotro.newdoctor.entity.MedicineJiansuoEntity;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;
import com.valvotro.newdoctor.entity.MedicineStoreeListEntity;
import com.valvotro.newdoctor.entity.MoreFuwubaoEntity;
import com.valvotro.newdoctor.entity.MoreShangpinEntity;
import com.valvotro.newdoctor.entity.MoreYaopinEntity;
import com.valvotro.newdoctor.entity.MyAdviceGoodEntity;
import com.valvotro.newdoctor.entity.PatientListEntity;
import com.valvotro.newdoctor.entity.PatientOrgListEntity;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.entity.PopularSearchEntity;
import com.valvotro.newdoctor.entity.QueryOrgInfoEntity;
import com.valvotro.newdoctor.entity.ScanMedicineEntity;
import com.valvotro.newdoctor.entity.SearchDiseaseEntity;
import com.valvotro.newdoctor.entity.SearchMedicineEntity;
import com.valvotro.newdoctor.entity.TeyaoDetailEntity;
import com.valvotro.newdoctor.entity.TeyaoListEntity;
import com.valvotro.newdoctor.entity.TodayTaskEntity;
import com.valvotro.newdoctor.entity.TuikuanListEntity;
import com.valvotro.newdoctor.entity.TuikuanOrderDetailEntity;
import com.valvotro.newdoctor.entity.UploadImageEntity;
import com.valvotro.newdoctor.entity.YouhuiQuanHuizongEntity;
import com.valvotro.newdoctor.entity.YouhuiquanDetailEntity;
import com.valvotro.newdoctor.entity.YouhuiquanEntity;
import com.valvotro.newdoctor.entity.YouhuiquanHexiaoDetailEntity;
import com.valvotro.okhttp.RetrofitFactory;
import com.valvotro.okhttp.entity.ADentity;
import com.valvotro.okhttp.entity.AboutUsEntity;
import com.valvotro.okhttp.entity.ActivityListEntity;
import com.valvotro.okhttp.entity.AreaEntity;
import com.valvotro.okhttp.entity.ArticalListEntity;
import com.valvotro.okhttp.entity.BannerInfoEntity;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.CheckHealEntity;
import com.valvotro.okhttp.entity.DailyTaskEntity;
import com.valvotro.okhttp.entity.DengjiSuccessEntity;
import com.valvotro.okhttp.entity.DengjiUserEntity;
import com.valvotro.okhttp.entity.DoctorInfoEntity;
import com.valvotro.okhttp.entity.GetDoctorQrcodeEneity;
import com.valvotro.okhttp.entity.GetOrgQrcodeEneity;
import com.valvotro.okhttp.entity.HeduiTiaopeiEntity;
import com.valvotro.okhttp.entity.HomeTabRedEntity;
import com.valvotro.okhttp.entity.HotShopEntity;
import com.valvotro.okhttp.entity.LocationEntity;
import com.valvotro.okhttp.entity.Login;
import com.valvotro.okhttp.entity.MedicationCompanyEntity;
import com.valvotro.okhttp.entity.OrderListEntity;
import com.valvotro.okhttp.entity.OrganizationInfoEntity;
import com.valvotro.okhttp.entity.QueryServicePackDetailEntity;
import com.valvotro.okhttp.entity.RegisterEntity;
import com.valvotro.okhttp.entity.SearchInfoEntity;
import com.valvotro.okhttp.entity.ShenFangEntity;
import com.valvotro.okhttp.entity.ShopListEntity;
import com.valvotro.okhttp.entity.SpecialAdviceEntity;
import com.valvotro.okhttp.entity.SystemListEntity;
import com.valvotro.okhttp.entity.TagEneity;
import com.valvotro.okhttp.entity.TotalIncomeEntity;
import com.valvotro.okhttp.entity.UnreadMessageEntity;
import com.valvotro.okhttp.entity.VerfyCodeEntity;
import com.valvotro.okhttp.entity.YouxuanAdviceEntity;
import com.valvotro.okhttp.entity.YunyiYouxuanEntity;
import com.valvotro.okhttp.entity.ZhuanbingzhuankeEntity;
import com.valvotro.okhttp.entity.ZhuangxiutEntity;
import com.valvotro.okhttp.entity.ZiyingHosPiticaEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NetServices {

    /**
     * Interface fields are implicitly public static final compile-time constants. Each one holds a
     * leading-slash path prefix that matches the first segment or segments of endpoint paths
     * below; for example, Doctor carries two segments, "/PlatFormAPI/Doctor".
     */
    String ActivityAPI = "/ActivityAPI";
    String AdAPI = "/AdAPI";
    String Doctor = "/PlatFormAPI/Doctor";
    String DoctorPatient = "/PlatFormAPI/DoctorPatient";
    String Pharmacy = "/Pharmacy";
    String PlatFormAPI = "/PlatFormAPI";
    String Prescprition = "/Prescription";
    String PurchaseAPI = "/PurchaseAPI";
    String SSOAPI = "/SSOAPI";
    String WeiXinOpenAPI = "/WeiXinOpenAPI";
    String platformcore = "/platformcore";

    @FormUrlEncoded
    @POST("/SSOAPI/Doctor/Login")
    Observable<BaseEntity<Login>> login(@HeaderMap Map<String, String> headers, @Field("Mobile") String Mobile, @Field("Code") String Code, @Field("Type") String Type,@Field("Version") int Version );

    @FormUrlEncoded
    @POST("/SSOAPI/Doctor/Cancel")
    Observable<BaseEntity> Cancel(@Field("Token") String Token);

    @FormUrlEncoded
    @POST("/SSOAPI/PassPort/VerifyToken")
    Observable<BaseEntity> VerifyToken(@Field("Token") String Token);

    @FormUrlEncoded
    @POST("/SSOAPI/PassPort/Logout")
    Observable<BaseEntity> Logout(@Field("Token") String Token);

    /**
     * DrId is a primitive and is always sent. Each String field that is null is left out of the
     * form, so the server sees only the WeChat details the caller actually has.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/SpecialMedSalesActivity/OrgAppDrWxBingding")
    Observable<BaseEntity> OrgAppDrWxBingding(
            @Field("DrId") int DrId,
            @Field("AppId") String AppId,
            @Field("OpenId") String OpenId,
            @Field("NickName") String NickName,
            @Field("Picture") String Picture,
            @Field("UnionId") String UnionId);


    /**
     * The classId query parameter is dropped from the URL when null. The result is parsed as a
     * list of BannerInfoEntity wrapped in BaseEntity.
     */
    @GET("/AdAPI/Ads/QueryAdsList")
    Observable<BaseEntity<List<BannerInfoEntity>>>QueryAdsList(@Query("classId") String classId);


    /**
     * ADPosition is an int while AreaId and DrId are Strings. An empty-string AreaId is still sent
     * as "AreaId=", whereas a null one is omitted altogether.
     */
    @FormUrlEncoded
    @POST("/PurchaseAPI/Purchase/SearchAdsNew")
    Observable<BaseEntity<ADentity>> SearchAdsNew(
            @Field("ADPosition") int ADPosition,
            @Field("AreaId") String AreaId,
            @Field("DrId") String DrId
    );
    /**
     * 获取列表
     * @return
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/KnowledgeBase/GetArticleList")
    Observable<BaseEntity<List<ArticalListEntity>>> GetArticleList(
            @Field("Source") int Source,
            @Field("UserType") int UserType,
            @Field("UserId") int UserId,
            @Field("ArticleColumnId") int ArticleColumnId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * The count change travels as query parameters on a GET. An increment of 1 for a given article
     * becomes articleId=<id>&increment=1 on the URL.
     */
    @GET("/PlatFormAPI/SpecialDisease/UpdateArticleRelayCounts")
    Observable<BaseEntity<MoreYaopinEntity>> UpdateArticleRelayCounts(
            @Query("articleId") String articleId,
            @Query("increment") int increment);

    /**
     * This path is declared twice. This overload sends DepartmentId, DiseaseName and paging and
     * parses SearchDiseaseEntity; the overload further down sends MedicationName, paging and
     * IsSpecialOnly and parses MedicineSearchEntity. Java tells them apart by parameter types,
     * (int, String, int, int) here.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/KnowledgeBase/GetDepDiseaseForPage")
    Observable<BaseEntity<SearchDiseaseEntity>> GetDepDiseaseForPage(
            @Field("DepartmentId") int DepartmentId,
            @Field("DiseaseName") String DiseaseName,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Source, UserType and UserId form the same three-field identity used by the carousel and
     * default-column article calls. Keep the three in step, since each is an int and is always
     * sent.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/KnowledgeBase/GetBottomColumnArticle")
    Observable<BaseEntity<FixFindArticleEntity>> GetBottomColumnArticle(
            @Field("Source") int Source,
            @Field("UserType") int UserType,
            @Field("UserId") int UserId);
    /**
     * 获取标签
     * @return
     */
    @GET("/PlatFormAPI/Tag/GetTagLibrary")
    Observable<BaseEntity<TagEneity>> GetTagLibrary(@Query("DrId") int DrId);

    /**
     * This call takes the same three ints as GetBottomColumnArticle but posts to a different path.
     * The server's answer is parsed as a list of FindImageBannerEntity.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/KnowledgeBase/GetArticleListOfCarousel")
    Observable<BaseEntity<List<FindImageBannerEntity>>> GetArticleListOfCarousel(
            @Field("Source") int Source,
            @Field("UserType") int UserType,
            @Field("UserId") int UserId);

    /**
     * 获取列表
     * @return
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/KnowledgeBase/GetDefaultColumnArticle")
    Observable<BaseEntity<List<FindArticleEntity>>> GetDefaultColumnArticle(
            @Field("Source") int Source,
            @Field("UserType") int UserType,
            @Field("UserId") int UserId);

    /**
     * This call posts only the mobile number. The response is read through the raw BaseEntity
     * type, so no payload type is declared for it.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/Doctor/SendMobileCode")
    Observable<BaseEntity> SendMobileCode(
            @Field("Mobile") String Mobile);

    /**
     * Both NewPass and TwoPass are posted as given. Nothing in this declaration compares them, so
     * any check that they match has to happen before the call or on the server.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/Doctor/ChangeDoctorPassword")
    Observable<BaseEntity> ChangeDoctorPassword(
            @Field("Id") String Id,
            @Field("NewPass") String NewPass,
            @Field("TwoPass") String TwoPass);

    /**
     * The image travels as a Base64 text field. Form encoding percent-escapes the '+', '/' and '='
     * characters that Base64 uses, so the body grows beyond the Base64 length; Type is sent
     * alongside as a String.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/Resource/UploadImage")
    Observable<BaseEntity<UploadImageEntity>> UploadImage(
            @Field("Base64Str") String Base64Str,
            @Field("Type") String Type);

    /**
     * Mobile and MobileCode go out together in one form. The reply is parsed as VerfyCodeEntity.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/Doctor/QueryDoctorByMobileCode")
    Observable<BaseEntity<VerfyCodeEntity>> QueryDoctorByMobileCode(
            @Field("Mobile") String Mobile,
            @Field("MobileCode") String MobileCode);
    /**
     * The String filters (PatientId, RelationStatus, IsPatientMain, IsDrKey, PatientName) are
     * omitted when null, while DrId and the paging ints are always present. For example, page 2 of
     * 20 sends PageIndex=2&PageSize=20 whatever filters are null.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/DoctorPatient/QueryDoctorPatientPage")
    Observable<BaseEntity<PatientListEntity>> QueryDoctorPatientPage(
            @Field("DrId") int DrId,
            @Field("PatientId") String PatientId,
            @Field("RelationStatus") String RelationStatus,
            @Field("IsPatientMain") String IsPatientMain,
            @Field("IsDrKey") String IsDrKey,
            @Field("PatientName") String PatientName,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * The caller builds the whole request body, including its media type, so field names and
     * format are set where the RequestBody is made. Retrofit rejects a null body.
     */
    @POST("/PlatFormAPI/DoctorPatient/GetDoctorPatients")
    Observable<BaseEntity<PatientTagListEntity>> GetDoctorPatients(@Body RequestBody route);
    /**
     * AddFeedBack also posts a caller-built body. The result is read through the raw BaseEntity
     * type.
     */
    @POST("/PlatFormAPI/DoctorPatient/AddFeedBack")
    Observable<BaseEntity> AddFeedBack(@Body RequestBody route);
    /**
     * The body goes to the WeiXinOpenAPI prefix rather than PlatFormAPI. No payload type is
     * declared for the reply.
     */
    @POST("/WeiXinOpenAPI/WXOpen/GetWXAcodeNew")
    Observable<BaseEntity> GetWXAcodeNew(@Body RequestBody route);
    /**
     * This shares its URL with QueryAttentOrgPatientByPage below. This variant posts a
     * caller-built body and parses PatientTagListEntity, whereas the next one posts four form
     * fields plus DrId and parses PatientOrgListEntity.
     */
    @POST("/PlatFormAPI/PatientAccount/QueryAttentOrgPatientByPage")
    Observable<BaseEntity<PatientTagListEntity>> QueryAttentOrgPatientByPage2(@Body RequestBody route);
    /**
     * OrgId and the paging ints are always sent. PatientName and DrId are Strings and drop out of
     * the form when null.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/PatientAccount/QueryAttentOrgPatientByPage")
    Observable<BaseEntity<PatientOrgListEntity>> QueryAttentOrgPatientByPage(@Field("PatientName") String PatientName, @Field("OrgId") int OrgId, @Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize, @Field("DrId") String DrId);


    /**
     * 标签列表批量解绑
     */
    @POST("/PlatFormAPI/OrganizationInfo/BatchCancelPatientAttentOrg")
    Observable<BaseEntity> BatchCancelPatientAttentOrg(@Body RequestBody route);


    /**
     * This is a reduced form of CompleteChronicTaskItem that sends only DrId, TaskItemRecordId and
     * DrName.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/ChronicTask/CompleteChronicTaskItemByPush")
    Observable<BaseEntity> CompleteChronicTaskItemByPush(
            @Field("DrId") int DrId,
            @Field("TaskItemRecordId") int TaskItemRecordId,
            @Field("DrName") String DrName);


    /**
     * The task record is identified by TaskItemRecordId. RelationId, FollowResult and the ids are
     * ints and are always sent, even as 0, while the free-text MobileContent and TreatContent are
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/ChronicTask/CompleteChronicTaskItem")
    Observable<BaseEntity> CompleteChronicTaskItem(
            @Field("DrId") int DrId,
            @Field("TaskItemRecordId") int TaskItemRecordId,
            @Field("RelationId") int RelationId,
            @Field("RelationName") String RelationName,
            @Field("DrName") String DrName,
            @Field("MobileContent")String MobileContent,
            @Field("TreatContent")String TreatContent,
            @Field("FollowResult") int FollowResult);

    /**
     * Every filter except OrgName is a primitive int, so a caller cannot leave AreaId,
     * DepartmentId, OrgType or DisplayDrType out. Passing 0 sends "0", and the server decides what
     * that means.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrganizationInfo/QueryOrganizationInfoPage")
    Observable<BaseEntity<CheckHealEntity>> QueryOrganizationInfoPage(
            @Field("OrgName") String OrgName,
            @Field("AreaId") int AreaId,
            @Field("DepartmentId") int DepartmentId,
            @Field("OrgType") int OrgType,
            @Field("DisplayDrType") int DisplayDrType,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("DrId") int DrId);

    /**
     * Both ids are query parameters on a GET. OrgId 12 with AccountId 5 yields
     * ?OrgId=12&AccountId=5.
     */
    @GET("/PlatFormAPI/OrganizationInfo/QueryOrganizationInfoByOrgId")
    Observable<BaseEntity<OrganizationInfoEntity>> QueryOrganizationInfoByOrgId(
            @Query("OrgId") int OrgId,
            @Query("AccountId") int AccountId);


    /**
     * Coordinates are passed as Strings, so their precision is whatever the caller formats. A null
     * Longitude or Dimension is omitted while AreaId and paging are always sent.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrganizationInfo/QueryFamousHospitalPage")
    Observable<BaseEntity<FamousHospitalPageEntity>> QueryFamousHospitalPage(
            @Field("Longitude") String Longitude,
            @Field("Dimension") String Dimension,
            @Field("AreaId") int AreaId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * Unlike QueryOrganizationInfoPage, this call sends only area, name and paging. It parses
     * ZiyingHosPiticaEntity.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrganizationInfo/QueryOwnerOrgHospitalPage")
    Observable<BaseEntity<ZiyingHosPiticaEntity>> QueryOwnerOrgHospitalPage(
            @Field("AreaId") int AreaId,
            @Field("OrgName") String OrgName,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * 版本更新
     *
     * appcode newdjkorgapp 机构
     * @return
     */
    @GET("/PlatFormAPI/KnowledgeBase/GetAppManage?AppCode=newdjkorgapp")
    Observable<BaseEntity<AppEntity>> GetAppManage();

    /**
     * The name is placed in the query string, where Retrofit percent-encodes it. Non-ASCII place
     * names are therefore sent encoded as UTF-8 bytes.
     */
    @GET("/PlatFormAPI/Area/QueryAreaByName")
    Observable<BaseEntity<AreaEntity>>QueryAreaByName(@Query("Name")String name);

    /**
     * With encoded = true, Retrofit treats the map's keys and values as already percent-encoded
     * and does not encode them again. A value holding %2C stays %2C rather than becoming %252C,
     * and a null key or value makes Retrofit refuse the call.
     */
    @GET("/PlatFormAPI/Area/GetAddressByLocation")
    Observable<BaseEntity<LocationEntity>>GetAddressByLocation(@QueryMap(encoded = true)Map<String,String>map);


    /**
     * ParentId is a String query parameter, and the reply is read through the raw BaseEntity type,
     * so no area type is declared here.
     */
    @GET("/PlatFormAPI/Area/QueryAreaByParentId")
    Observable<BaseEntity>QueryAreaByParentId(@Query("ParentId")String ParentId);

    /**
     * 关于我们
     *
     * @return
     */
    @POST("/PlatFormAPI/KnowledgeBase/GetAboutInfo")
    Observable<BaseEntity<AboutUsEntity>> GetAboutInfo();

    /**
     * The call is routed under the Prescription prefix even though the path also names Pharmacy.
     * DoctorId goes out as a query String.
     */
    @GET("/Prescription/Pharmacy/GetPharmacyManagerStatus")
    Observable<BaseEntity<ZhuangxiutEntity>> GetPharmacyManagerStatus(@Query("DoctorId") String DoctorId);

    /**
     * 申方
     * @param DoctorId
     * @param PageIndex
     * @param QueryStatus
     * @param PatientName
     * @param PageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/Prescription/ApplyPrescription/GetApplyPreListOfAuditor")
    Observable<BaseEntity<ShenFangEntity>> GetApplyPreListOfAuditor(@Field("DoctorId") String DoctorId,
                                                                    @Field("PageIndex") int PageIndex,
                                                                    @Field("QueryStatus") int QueryStatus,
                                                                    @Field("PatientName") String PatientName,
                                                                    @Field("PageSize") int PageSize);

    /**
     * This call takes the same five arguments in the same order as GetApplyPreListOfAuditor but
     * hits the checker path and parses HeduiTiaopeiEntity. Mixing the two up compiles silently
     * because their signatures match.
     */
    @FormUrlEncoded
    @POST("/Prescription/ApplyPrescription/GetApplyPreListOfChecker")
    Observable<BaseEntity<HeduiTiaopeiEntity>> GetApplyPreListOfChecker(@Field("DoctorId") String DoctorId,
                                                                        @Field("PageIndex") int PageIndex,
                                                                        @Field("QueryStatus") int QueryStatus,
                                                                        @Field("PatientName") String PatientName,
                                                                        @Field("PageSize") int PageSize);

    /**
     * The counts come back as a list of HomeTabRedEntity, one element per item the server returns.
     * The filter is whatever the caller puts in the body.
     */
    @POST("/Prescription/ApplyPrescription/GetApplyPreStatusCount")
    Observable<BaseEntity<List<HomeTabRedEntity>>> GetApplyPreStatusCount(@Body RequestBody route);

    /**
     * 获取未读信息
     *
     * @param DrId
     * @return
     */
    @GET("/PurchaseAPI/Purchase/GetUnReadNumByDrId")
    Observable<BaseEntity<Integer>> GetUnReadNumByDrId(@Query("DrId") String DrId);


    /**
     * Both ids are Strings and are omitted when null. The reply carries no declared payload type.
     */
    @FormUrlEncoded
    @POST("/PurchaseAPI/Purchase/ChangeMyMedicationCompany")
    Observable<BaseEntity> ChangeMyMedicationCompany(@Field("DrId") String DrId,
                                                     @Field("MedicationCompanyId") String MedicationCompanyId);

    /**
     * All six arguments are ints, so each one is sent. The argument order here (ChannelType,
     * SupplierId, paging, AreaId, DrId) differs from the other paged calls, which end with paging.
     */
    @FormUrlEncoded
    @POST("/PurchaseAPI/Purchase/QueryChannelPage")
    Observable<BaseEntity<HotShopEntity>> QueryChannelPage(
            @Field("ChannelType") int ChannelType,
            @Field("SupplierId") int SupplierId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("AreaId") int AreaId,
            @Field("DrId") int DrId
    );


    /**
     * Paging sits between DrId and the name filter in this signature. A null MedicationCompanyName
     * leaves the search unfiltered by name from the client's side.
     */
    @FormUrlEncoded
    @POST("/PurchaseAPI/Purchase/GetMyMedicationCompanyList")
    Observable<BaseEntity<ShopListEntity>> GetMyMedicationCompanyList(
            @Field("DrId") String DrId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("MedicationCompanyName") String MedicationCompanyName
    );

    /**
     * The two String queries are independent. With MedicationType null, only DoctorId reaches the
     * server.
     */
    @GET("/Prescription/Pharmacy/GetMedicationCompanyByDrId")
    Observable<BaseEntity<MedicationCompanyEntity>> GetMedicationCompanyByDrId(@Query("DoctorId") String DoctorId, @Query("MedicationType") String MedicationType);


    /**
     * Both parameters carry the same query name, so Retrofit appends it twice. Calling with 1 and
     * 2 produces ?SearchType=1&SearchType=2, and the server chooses how to read repeated values.
     */
    @GET("/PlatFormAPI/Business/GetPopularSearch")
    Observable<BaseEntity<List<PopularSearchEntity>>> GetPopularSearch(@Query("SearchType") int SearchType, @Query("SearchType") int SearchType2);

    /**
     * The eligibility answer rides in the raw BaseEntity, so callers read it from BaseEntity's own
     * fields.
     */
    @GET("/PlatFormAPI/PackCardBag/IsCanReceivePackCardBag")
    Observable<BaseEntity> IsCanReceivePackCardBag(@Query("DrId") String DrId);

    /**
     * 保存基本信息
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/PurchaseAPI/Purchase/ClinicRegister")
    Observable<BaseEntity> ClinicRegister(
            @Field("CompanyName") String CompanyName,
            @Field("Mobile") String Mobile,
            @Field("MobileCode") String MobileCode,
            @Field("ProvinceId") String ProvinceId,
            @Field("ProvinceName") String ProvinceName,
            @Field("CityId") String CityId,
            @Field("CityName") String CityName,
            @Field("AreaId") String AreaId,
            @Field("AreaName") String AreaName,
            @Field("RecommenderId") String RecommenderId,
            @Field("Area") String Area,
            @Field("RegType") String RegType
    );


    /**
     * This reads back the clinic accreditation data as RegisterEntity. SaveClinicAccreditation
     * writes it with a caller-built body instead of form fields.
     */
    @FormUrlEncoded
    @POST("/PurchaseAPI/Purchase/QueryClinicAccreditationInfo")
    Observable<BaseEntity<RegisterEntity>> QueryClinicAccreditationInfo(
            @Field("DrId") String DrId);

    /**
     * A GET with one String query. A null DrId sends no parameter at all.
     */
    @GET("/PurchaseAPI/Purchase/QueryDoctorIdentify")
    Observable<BaseEntity<DoctorInfoEntity>> QueryDoctorIdentify(
            @Query("DrId") String DrId);

    /**
     * Because the body is prebuilt, the field names are fixed where the RequestBody is made, not
     * here.
     */
    @POST("/PurchaseAPI/Purchase/SaveClinicAccreditation")
    Observable<BaseEntity> SaveClinicAccreditation(@Body RequestBody route);

    /**
     * The switch state comes back in the raw BaseEntity, with no declared payload type.
     */
    @GET("/Prescription/DoctorVisit/QueryDoctorMsgSwitch")
    Observable<BaseEntity> QueryDoctorMsgSwitch(@Query("DoctorId") String DoctorId);

    /**
     * The payload is a boxed Integer count. It can arrive null if the server omits the data, so
     * unboxing it into an int should be guarded.
     */
    @GET("/Prescription/Pharmacy/GetPatientBehaviorCountOfToReturnVisit")
    Observable<BaseEntity<Integer>> GetPatientBehaviorCountOfToReturnVisit(@Query("MedicationCompanyId") int MedicationCompanyId);

    /**
     * The single text field is matched by the server against either name or mobile. The result is
     * a list of GetPatientInfoByNameOrMobileEntity, narrowed to orgId.
     */
    @GET("/PlatFormAPI/PatientAccount/GetPatientInfoByNameOrMobile")
    Observable<BaseEntity<List<GetPatientInfoByNameOrMobileEntity>>> GetPatientInfoByNameOrMobile(@Query("nameOrMobile") String nameOrMobile, @Query("orgId") int orgId);

    /**
     * Adding a patient to return visits and completing one (the next call) both post caller-built
     * bodies to the Pharmacy controller.
     */
    @POST("/Prescription/Pharmacy/SetPatientAddToReturnVisit")
    Observable<BaseEntity> SetPatientAddToReturnVisit(@Body RequestBody route);

    @POST("/Prescription/Pharmacy/CompleteBehaviorReturnVisit")
    Observable<BaseEntity> CompleteBehaviorReturnVisit(@Body RequestBody route);

    /**
     * 慢病任务
     *
     * @param DrId
     * @param OrgId
     * @param TreatStatus
     * @param TaskTypeCode
     * @param PageIndex
     * @param PageSize
     */
    @GET("/PlatFormAPI/ChronicTask/GetTaskItemOfTodayForOrg")
    Observable<BaseEntity<TodayTaskEntity>> GetTaskItemOfTodayForOrg(
            @Query("DrId") int DrId,
            @Query("OrgId") int OrgId,
            @Query("TreatStatus") int TreatStatus,
            @Query("TaskTypeCode") String TaskTypeCode  ,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
    );

    /**
     * 慢性任务
     *
     * @param DrId
     * @param OrgId
     * @return
     */
    @GET("/PlatFormAPI/ChronicTask/GetTaskCountOfTodayToDeal")
    Observable<BaseEntity<DailyTaskEntity>> GetTaskCountOfTodayToDeal(
            @Query("DrId") int DrId,
            @Query("OrgId") int OrgId,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize,
            @Query("data") int data);
    /**
     * This shares its URL with GetTaskCountOfTodayToDeal but omits the data query parameter.
     * Callers choose whether data is sent by choosing the method.
     */
    @GET("/PlatFormAPI/ChronicTask/GetTaskCountOfTodayToDeal")
    Observable<BaseEntity<DailyTaskEntity>> GetTaskCountOfTodayToDeal2(
            @Query("DrId") int DrId,
            @Query("OrgId") int OrgId,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
            );

    /**
     * 搜索疾病
     *
     * @param
     * @return
     */
    @GET("/PlatFormAPI/DiseaseGroupAndRule/SearchDisease")
    Observable<BaseEntity<SearchMedicineEntity>> SearchDisease(@Query("diseaseName") String diseaseName);

    /**
     * The org task info is parsed into GetOrgQrcodeEneity, the same type that GetOrgAppletQRCode
     * uses.
     */
    @GET("/PlatFormAPI/ChronicTask/GetTaskOfTodayForOrg")
    Observable<BaseEntity<GetOrgQrcodeEneity>> GetTaskOfTodayForOrg(@Query("DrId") int DrId, @Query("OrgId") int OrgId);

    /**
     * DrId alone selects the code. The reply is parsed as GetDoctorQrcodeEneity.
     */
    @GET("/PlatFormAPI/Doctor/GetDoctorRecommendCode")
    Observable<BaseEntity<GetDoctorQrcodeEneity>> GetDoctorRecommendCode(@Query("DrId") int DrId);

    /**
     * CancelChronicTaskItem, CancelChronicTaskItemOfAll and CancelChronicTaskItemOfType take
     * identical fields in the same order and differ only in path. The method name alone picks the
     * scope of the cancel.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/ChronicTask/CancelChronicTaskItem")
    Observable<BaseEntity> CancelChronicTaskItem(

            @Field("DrId") int DrId,
            @Field("TaskItemRecordId") int TaskItemRecordId,
            @Field("DrName") String DrName,
            @Field("CancelReason") String CancelReason);

    /**
     * This is the same form as the single-item cancel, posted to the OfAll path.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/ChronicTask/CancelChronicTaskItemOfAll")
    Observable<BaseEntity> CancelChronicTaskItemOfAll(@Field("DrId") int DrId,
                                                      @Field("TaskItemRecordId") int TaskItemRecordId,
                                                      @Field("DrName") String DrName,
                                                      @Field("CancelReason") String CancelReason
    );
    /**
     * This is the same form again, posted to the OfType path.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/ChronicTask/CancelChronicTaskItemOfType")
    Observable<BaseEntity> CancelChronicTaskItemOfType(@Field("DrId") int DrId,
                                                      @Field("TaskItemRecordId") int TaskItemRecordId,
                                                      @Field("DrName") String DrName,
                                                      @Field("CancelReason") String CancelReason);

    /**
     * The three recommendation calls (goods, medication, service package) take identical query
     * parameters and differ in path and result type: MoreShangpinEntity, MoreYaopinEntity and
     * MoreFuwubaoEntity respectively.
     */
    @GET("/PlatFormAPI/ChronicTask/GetChronicTaskRecommendMallGoods")
    Observable<BaseEntity<MoreShangpinEntity>> GetChronicTaskRecommendMallGoods(
            @Query("DrId") int DrId,
            @Query("TaskItemRecordId") int TaskItemRecordId,
            @Query("TaskItemId") int TaskItemId,
            @Query("DrName") String DrName,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize);

    /**
     * The arguments match GetChronicTaskRecommendMallGoods one for one. The reply parses as
     * MoreYaopinEntity.
     */
    @GET("/PlatFormAPI/ChronicTask/GetChronicTaskRecommendPreMedication")
    Observable<BaseEntity<MoreYaopinEntity>> GetChronicTaskRecommendPreMedication(
            @Query("DrId") int DrId,
            @Query("TaskItemRecordId") int TaskItemRecordId,
            @Query("TaskItemId") int TaskItemId,
            @Query("DrName") String DrName,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize);

    /**
     * The arguments again match the goods call. The reply parses as MoreFuwubaoEntity.
     */
    @GET("/PlatFormAPI/ChronicTask/GetChronicTaskRecommendServicePackage")
    Observable<BaseEntity<MoreFuwubaoEntity>> GetChronicTaskRecommendServicePackage(
            @Query("DrId") int DrId,
            @Query("TaskItemRecordId") int TaskItemRecordId,
            @Query("TaskItemId") int TaskItemId,
            @Query("DrName") String DrName,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize);

    /**
     * This records one chosen recommendation against a task record. RelationId and RelationName
     * identify the recommended item.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/ChronicTask/SaveChronicTaskRecommend")
    Observable<BaseEntity> SaveChronicTaskRecommend(
            @Field("DrId") int DrId,
            @Field("TaskItemRecordId") int TaskItemRecordId,
            @Field("RelationId") int RelationId,
            @Field("RelationName") String RelationName,
            @Field("DrName") String DrName);

    /**
     * The questionnaire, group message and WeChat message sends below all post caller-built bodies
     * and read the raw BaseEntity.
     */
    @POST("/PlatFormAPI/KnowledgeBase/SendChronicQuestionnaire")
    Observable<BaseEntity> SendChronicQuestionnaire(@Body RequestBody route);

    @POST("/PlatFormAPI/Memberfeatures/SendGroupMessage")
    Observable<BaseEntity> SendGroupMessage(@Body RequestBody route);

    @POST("/ActivityAPI/GroupBuy/SendWXMessageToPatient")
    Observable<BaseEntity> SendWXMessageToPatient(@Body RequestBody route);

    /**
     * This is the read side of SaveOrg: one DrId query, parsed as QueryOrgInfoEntity.
     */
    @GET("/PlatFormAPI/Doctor/QueryOrgAndImgByDrId")
    Observable<BaseEntity<QueryOrgInfoEntity>> QueryOrgAndImgByDrId(@Query("DrId") int DrId);

    /**
     * The org data is posted as a caller-built body.
     */
    @POST("/PlatFormAPI/Doctor/SaveOrg")
    Observable<BaseEntity> SaveOrg(@Body RequestBody route);

    /**
     * Both ids are passed as Strings here, although most org and doctor calls take ints.
     */
    @GET("/PlatFormAPI/Doctor/QueryOrgPatNumAndDrIncome")
    Observable<BaseEntity<TotalIncomeEntity>> QueryOrgPatNumAndDrIncome(@Query("OrgId") String OrgId,@Query("DrId") String DrId);

    /**
     * The mobile number is a query parameter on a GET, so it appears in the request URL.
     */
    @GET("/PlatFormAPI/PatientAccount/GetDefaultPatientInfo")
    Observable<BaseEntity<SearchInfoEntity>> GetDefaultPatientInfo(
            @Query("Mobile") String Mobile);

    /**
     * All five arguments are ints and are always sent. Org-level and doctor-level scope are both
     * supplied together.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrganizationInfo/QueryOrgHotRecomPackPage")
    Observable<BaseEntity<SpecialAdviceEntity>> QueryOrgHotRecomPackPage(
            @Field("AreaId") int AreaId,
            @Field("DrId") int DrId,
            @Field("OrgId") int OrgId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * DrId alone determines whose org code is returned.
     */
    @GET("/PlatFormAPI/OrganizationInfo/GetOrgAppletQRCode")
    Observable<BaseEntity<GetOrgQrcodeEneity>> GetOrgAppletQRCode(
            @Query("DrId") int DrId);

    /**
     * Patient identity fields, including PatientAge, are Strings and drop out when null. DrId and
     * OrgActivityId are ints and are always sent.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/PatientAccount/OrgRegisterUser")
    Observable<BaseEntity<DengjiSuccessEntity>> OrgRegisterUser(
            @Field("PatientAccountId") String PatientAccountId,
            @Field("PatientId") String PatientId,
            @Field("PatientName") String PatientName,
            @Field("Mobile") String Mobile,
            @Field("PatientSex") String PatientSex,
            @Field("PatientAge") String PatientAge,
            @Field("CredNo") String CredNo,
            @Field("DrId") int DrId,
            @Field("OrgActivityId") int OrgActivityId);

    /**
     * RegisterDate is a plain String, so its format is whatever the caller writes.
     * PatientNameOrMobile filters by either value.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/Doctor/GetOrgRegisterUserRecords")
    Observable<BaseEntity<DengjiUserEntity>> GetOrgRegisterUserRecords(
            @Field("DrId") int DrId,
            @Field("AccountId") String AccountId,
            @Field("RegisterDate") String RegisterDate,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("PatientNameOrMobile") String PatientNameOrMobile);


    /**
     * The Java name says PurchaseSubOrder but the path is GetOrgAppOrderMessagePage. Search by
     * path when tracing server behaviour.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrgAppMessage/GetOrgAppOrderMessagePage")
    Observable<BaseEntity<OrderListEntity>> GetPurchaseSubOrderMessagePage(
                            @Field("DrId") String DrId,
                            @Field("PageIndex") int PageIndex,
                            @Field("PageSize") int PageSize);

    /**
     * The system, activity and order message pages take the same DrId plus paging arguments and
     * differ in path and result type.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrgAppMessage/GetOrgAppSystemMessagePage")
    Observable<BaseEntity<SystemListEntity>> GetOrgAppSystemMessagePage(
            @Field("DrId") String DrId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("/PlatFormAPI/OrgAppMessage/GetOrgAppActivityMessagePage")
    Observable<BaseEntity<ActivityListEntity>> GetOrgAppActivityMessagePage(
            @Field("DrId") String DrId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * This is distinct from the PurchaseAPI GetUnReadNumByDrId above, which returns a bare
     * Integer. This one hits the OrgAppMessage controller and parses UnreadMessageEntity.
     */
    @GET("/PlatFormAPI/OrgAppMessage/GetUnReadNumByDrId")
    Observable<BaseEntity<UnreadMessageEntity>> OrgAppMessageGetUnReadNumByDrId(
            @Query("DrId") String DrId);

    /**
     * Here the path says UpdateOrgAppOrderMessageRead while the name and the id field say
     * PurchaseSubOrder. The Boolean payload carries the server's answer.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrgAppMessage/UpdateOrgAppOrderMessageRead")
    Observable<BaseEntity<Boolean>> UpdatePurchaseSubOrderMessageRead(
            @Field("DrId") String DrId,
            @Field("RelationType") int RelationType,
            @Field("PurchaseSubOrderId") String PurchaseSubOrderId);


    /**
     * RelationId is an int here but a String in UpdateOrgAppActivityMessageRead, so the two
     * mark-read calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrgAppMessage/UpdateOrgAppSystemMessageRead")
    Observable<BaseEntity<Boolean>> UpdateOrgAppSystemMessageRead(
            @Field("DrId") String DrId,
            @Field("RelationType") int RelationType,
            @Field("RelationId") int RelationId);


    @FormUrlEncoded
    @POST("/PlatFormAPI/OrgAppMessage/UpdateOrgAppActivityMessageRead")
    Observable<BaseEntity<Boolean>> UpdateOrgAppActivityMessageRead(
            @Field("DrId") String DrId,
            @Field("RelationType") int RelationType,
            @Field("RelationId") String RelationId);

    /**
     * Only DrId is posted, with no message id, so this call does not point at any single message.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/OrgAppMessage/UpdateOrgAppMessageRead")
    Observable<BaseEntity<Boolean>> UpdateOrgAppMessageRead(
            @Field("DrId") String DrId);



    /**
     * This takes no parameters and returns a list of HotSearchEntity.
     */
    @GET("/PlatFormAPI/DiseaseGroupAndRule/GetDiseasePopularSearchList")
    Observable<BaseEntity<List<HotSearchEntity>>> GetDiseasePopularSearchList();

    /**
     * The type id is always sent and the name filter is dropped when null.
     */
    @GET("/PlatFormAPI/DiseaseGroupAndRule/QueryDiseaseGroup")
    Observable<BaseEntity<List<DiseaseGroupTypeDetailEntity>>> QueryDiseaseGroup(
            @Query("DisGroupTypeId") int  DisGroupTypeId,
            @Query("DisGroupName") String  DisGroupName);

    @GET("/PlatFormAPI/DiseaseGroupAndRule/QueryDiseaseGroupType")
    Observable<BaseEntity<List<DiseaseGroupTypeEntity>>> QueryDiseaseGroupType();

    /**
     * This is the second overload of this path, told apart by its (String, int, int, boolean)
     * signature. IsSpecialOnly is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/KnowledgeBase/GetDepDiseaseForPage")
    Observable<BaseEntity<MedicineSearchEntity>> GetDepDiseaseForPage(@Field("MedicationName") String MedicationName,
                                                                        @Field("PageIndex")int PageIndex,
                                                                        @Field("PageSize") int PageSize,
                                                                        @Field("IsSpecialOnly") boolean IsSpecialOnly);

    /**
     * SortDirection is a boolean and is sent as true or false. FieldType picks what the server
     * sorts by.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/ServicePackItem/QueryRecommendPackPagePage")
    Observable<BaseEntity<SpecialAdviceEntity>> QueryRecommendPackPagePage(
            @Field("AreaId") int AreaId,
            @Field("ServiceItemId") int ServiceItemId,
            @Field("IsRecommend") int IsRecommend,
            @Field("FieldType") int FieldType,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize,
            @Field("SortDirection") boolean SortDirection,
            @Field("DrId") int DrId
    );

    /**
     * The reply uses the raw BaseEntity even though the call is paged, so no list type is declared
     * for it.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/SpecialDisease/GetSpecialDiseaseMedicationPageOrg")
    Observable<BaseEntity> GetSpecialDiseaseMedicationPageOrg(
            @Field("MedicationName") String MedicationName,
            @Field("DisplayType") int DisplayType,
            @Field("AreaId") int AreaId,
            @Field("DrId") int DrId,
            @Field("SpecialDiseaseId") int SpecialDiseaseId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize
    );

    /**
     * This and the following coupon and order calls live under the chainpharmacies prefix, which
     * has no constant above.
     */
    @GET("/chainpharmacies/OrgCoupon/GetReceivedOrgCoupon")
    Observable<BaseEntity<YouhuiquanDetailEntity>> GetReceivedOrgCoupon(@Query("CouponCode") String CouponCode);

    /**
     * The result is a list of QueryServicePackDetailEntity.
     */
    @GET("/PlatFormAPI/ServicePackItem/QueryServicePackDetailByPackId")
    Observable<BaseEntity<List<QueryServicePackDetailEntity>>> QueryServicePackDetailByPackId(@Query("ServicePackId") int ServicePackId);

    /**
     * The result is a list of AdviceMedicineRecodeEntity.
     */
    @GET("/PlatFormAPI/KnowledgeBase/GetDiseaseSuitableMedicationByDiseaseId")
    Observable<BaseEntity<List<AdviceMedicineRecodeEntity>>> GetDiseaseSuitableMedicationByDiseaseId(@Query("DiseaseId") int DiseaseId);


    /**
     * The class id is a String query here, while GetSMedicationCommonQuery3 posts it as an int
     * field.
     */
    @GET("/Prescription/Medication/GetMedicationNameAndFunctions")
    Observable<BaseEntity<MedicineJiansuoDetailEntity>> GetMedicationNameAndFunctions(@Query("PatMedicationClassId") String PatMedicationClassId, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);


    /**
     * BuyWay is a String here but an int in GetPromoterCommission.
     */
    @GET("/chainpharmacies/OrgActivity/GetOrgActivityOrdersOfPromoter")
    Observable<BaseEntity<MyAdviceGoodEntity>> GetOrgActivityOrdersOfPromoter(@Query("DrId") int DrId, @Query("BuyWay") String BuyWay, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

    /**
     * The order id is a String query. Refund detail can be fetched by refund id or, in the next
     * method, by this same order id.
     */
    @GET("/chainpharmacies/OrgActivityOrder/GetOrgActivityOrderDetail")
    Observable<BaseEntity<AppletOrderEntity>> GetOrgActivityOrderDetail(@Query("ActivityOrderId") String ActivityOrderId);

    /**
     * Look up a refund by its own refund-order id.
     */
    @GET("/chainpharmacies/OrgActivityOrder/GetOrgActivityRefundOrderDetail")
    Observable<BaseEntity<TuikuanOrderDetailEntity>> GetOrgActivityRefundOrderDetail(@Query("ActivityRefundOrderId") String ActivityRefundOrderId);
    /**
     * Look up the refund through its order id instead.
     */
    @GET("/chainpharmacies/OrgActivityOrder/GetOrgActivityRefundOrderDetailByOrderId")
    Observable<BaseEntity<TuikuanOrderDetailEntity>> GetOrgActivityRefundOrderDetailByOrderId(@Query("ActivityOrderId") String ActivityOrderId);


    /**
     * The barcode is passed as a String, so leading zeros survive.
     */
    @GET("/Prescription/Medication/GetMedicationTypeScanBarCode")
    Observable<BaseEntity<ScanMedicineEntity>> GetMedicationTypeScanBarCode(@Query("BarCode") String BarCode);


    /**
     * OrderType and paging are ints and always sent; Status, OrgName and MobileOrPayOrderNo are
     * dropped when null.
     */
    @GET("/chainpharmacies/OrgActivityOrder/GetOrgActivityOrdersByPage")
    Observable<BaseEntity<AppletListEntity>> GetOrgActivityOrdersByPage(@Query("OrgId") int OrgId, @Query("OrgName") String OrgName, @Query("MobileOrPayOrderNo") String MobileOrPayOrderNo, @Query("Status") String Status, @Query("OrderType") int OrderType
                                            , @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);
    /**
     * RefundStatus and RefundOrderNo are optional Strings alongside the same OrgId and paging
     * ints.
     */
    @GET("/chainpharmacies/OrgActivityOrder/GetOrgActivityRefundOrdersByPage")
    Observable<BaseEntity<TuikuanListEntity>> GetOrgActivityRefundOrdersByPage(@Query("OrgId") int OrgId, @Query("MobileOrPayOrderNo") String MobileOrPayOrderNo, @Query("RefundStatus") String RefundStatus, @Query("RefundOrderNo") String RefundOrderNo
            , @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

    /**
     * Approve, reject and close all post caller-built bodies to the OrgActivityOrder controller,
     * so the refund order id travels inside each body.
     */
    @POST("/chainpharmacies/OrgActivityOrder/ApproveActivityRefundOrder")
    Observable<BaseEntity> ApproveActivityRefundOrder(@Body RequestBody route);

    @POST("/chainpharmacies/OrgActivityOrder/RejectActivityRefundOrder")
    Observable<BaseEntity> RejectActivityRefundOrder(@Body RequestBody route);

    @POST("/chainpharmacies/OrgActivityOrder/CloseActivityRefundOrder")
    Observable<BaseEntity> CloseActivityRefundOrder(@Body RequestBody route);

    /**
     * This one sits under OrgActivity rather than OrgActivityOrder.
     */
    @POST("/chainpharmacies/OrgActivity/SaveActivityRefundOrderByPharmacy")
    Observable<BaseEntity> SaveActivityRefundOrderByPharmacy(@Body RequestBody route);

    /**
     * The fetch confirmation is posted as a prebuilt body.
     */
    @POST("/chainpharmacies/OrgActivityOrder/ConfirmFetch")
    Observable<BaseEntity> ConfirmFetch(@Body RequestBody route);

    /**
     * This looks up the order that a fetch code verifies, scoped to OrgId.
     */
    @GET("/chainpharmacies/OrgActivityOrder/GetVerifingOrderDetail")
    Observable<BaseEntity<GetYouhuiquanHexiaoDetailEntity>> GetVerifingOrderDetail(@Query("OrgId") int OrgId, @Query("FetchCode") String FetchCode);

    /**
     * The single OrgId query returns summary totals as YouhuiQuanHuizongEntity.
     */
    @GET("/chainpharmacies/OrgCoupon/CouponUsedRecordSummary")
    Observable<BaseEntity<YouhuiQuanHuizongEntity>> CouponUsedRecordSummary(@Query("OrgId") int OrgId);

    /**
     * All four values are ints and are always in the query string.
     */
    @GET("/chainpharmacies/OrgActivity/GetPromoterCommission")
    Observable<BaseEntity<LeijiYongjinEntity>> GetPromoterCommission(@Query("DrId") int DrId, @Query("BuyWay") int BuyWay, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

    /**
     * The types list feeds GetClerkDiseases, whose ClerkDiseaseTypeId selects one type's diseases.
     */
    @GET("/PlatFormAPI/KnowledgeBase/GetClerkDiseaseTypes")
    Observable<BaseEntity<List<GetClerkDiseaseTypesEntity>>> GetClerkDiseaseTypes();

    @GET("/PlatFormAPI/KnowledgeBase/GetClerkDiseases")
    Observable<BaseEntity<List<GetClerkDiseaseDetailEntity>>> GetClerkDiseases(@Query("ClerkDiseaseTypeId") int ClerkDiseaseTypeId);

    /**
     * This returns a list of KepuRecodeEntity for one int DiseaseId.
     */
    @GET("/PlatFormAPI/HealthInformation/GetHealthInformationByDiseaseId")
    Observable<BaseEntity<List<KepuRecodeEntity> > > GetHealthInformationByDiseaseId(@Query("DiseaseId") int DiseaseId);
    /**
     * The same DiseaseId is used to fetch the disease detail object.
     */
    @GET("/PlatFormAPI/KnowledgeBase/GetDepDiseaseByDiseaseId")
    Observable<BaseEntity<DiseaseDetailEntity> > GetDepDiseaseByDiseaseId(@Query("DiseaseId") int DiseaseId);



    /**
     * MedicationId is a String here even though disease ids are ints.
     */
    @GET("/PlatFormAPI/HealthInformation/GetHealthInformationByMedicationId")
    Observable<BaseEntity<List<KepuAdviceEntity> > > GetHealthInformationByMedicationId(@Query("MedicationId") String MedicationId);

    /**
     * The reply is read as the raw BaseEntity.
     */
    @GET("/PlatFormAPI/SpecialDisease/GetSpecialDisease")
    Observable<BaseEntity> GetSpecialDisease(@Query("SpecialDiseaseId") int SpecialDiseaseId);

    /**
     * Only paging is sent; there is no filter field.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/SpecialDisease/GetSpecialDiseaseList")
    Observable<BaseEntity<ZhuanbingzhuankeEntity>> GetSpecialDiseaseList(
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * The name is sent as a query parameter and the reply is untyped.
     */
    @GET("/PlatFormAPI/KnowledgeBase/GetDepDiseaseByDiseaseName")
    Observable<BaseEntity> GetDepDiseaseByDiseaseName(@Query("DiseaseName") String DiseaseName);

    /**
     * These three parameterless or single-id GETs return class lists for browsing medication.
     */
    @GET("/Prescription/Medication/GetSpeMedicationCommonClasses")
    Observable<BaseEntity<List<TeyaoListEntity>>> GetSpeMedicationCommonClasses();

    @GET("/Prescription/Medication/GetSpeMedicationCommonCollectionClasses")
    Observable<BaseEntity<List<MedicineStoreeListEntity>>> GetSpeMedicationCommonCollectionClasses(@Query("DrId") int DrId);

    @GET("/Prescription/Medication/GetPatMedicationClasses")
    Observable<BaseEntity<List<MedicineJiansuoEntity>>> GetPatMedicationClasses();

    /**
     * The request is a prebuilt body that the caller must supply; the reply is parsed as
     * MedicineDetailEntity.
     */
    @POST("/Prescription/Medication/GetMedicationCommonAdditionalExt")
    Observable<BaseEntity<MedicineDetailEntity>> GetMedicationCommonAdditionalExt(@Body RequestBody route);

    /**
     * This pair shares one path. The second method adds IsSpecialOnly, so calling this one leaves
     * that field off the form entirely.
     */
    @FormUrlEncoded
    @POST("/Prescription/Medication/GetMedicationCommonByName")
    Observable<BaseEntity<MedicineSearchEntity>> GetMedicationCommonByName(@Field("DoctorId") int DoctorId, @Field("MedicationName") String MedicationName,
                                                                            @Field("PageIndex") int PageIndex,@Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("/Prescription/Medication/GetMedicationCommonByName")
    Observable<BaseEntity<MedicineSearchEntity>> GetMedicationCommonByName2(@Field("DoctorId") int DoctorId, @Field("MedicationName") String MedicationName,
                                                                           @Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize, @Field("IsSpecialOnly") boolean IsSpecialOnly);

    /**
     * This pair also shares a path. The second adds PatMedicationClassId between DrId and paging.
     */
    @FormUrlEncoded
    @POST("/Prescription/Medication/GetSMedicationCommonCollectionQuery")
    Observable<BaseEntity<MedicineListEntity>> GetSMedicationCommonCollectionQuery(@Field("DrId")int DrId,
                                                                                     @Field("PageIndex")int PageIndex,
                                                                                     @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("/Prescription/Medication/GetSMedicationCommonCollectionQuery")
    Observable<BaseEntity<MedicineListEntity>> GetSMedicationCommonCollectionQuery2(@Field("DrId")int DrId,
                                                                                    @Field("PatMedicationClassId")int PatMedicationClassId,
                                                                                   @Field("PageIndex") int PageIndex,
                                                                                   @Field("PageSize") int PageSize);

    /**
     * Save and cancel collection take the same three ints, so the same ids passed to each add or
     * remove one collection entry.
     */
    @FormUrlEncoded
    @POST("/Prescription/Medication/SaveSpecialMedicationCommonCollection")
    Observable<BaseEntity> SaveSpecialMedicationCommonCollection(
            @Field("DrId") int DrId,
            @Field("SpecialMedicationCommonId") int SpecialMedicationCommonId,
            @Field("MedicationCommonId") int MedicationCommonId);

    @FormUrlEncoded
    @POST("/Prescription/Medication/CancelSpecialMedicationCommonCollection")
    Observable<BaseEntity> CancelSpecialMedicationCommonCollection(
            @Field("DrId") int DrId,
            @Field("SpecialMedicationCommonId") int SpecialMedicationCommonId,
            @Field("MedicationCommonId") int MedicationCommonId);

    /**
     * The count change is requested via GET with one int id.
     */
    @GET("/Prescription/Medication/SpecialMedicationCommonVideoRealCountAdd")
    Observable<BaseEntity> SpecialMedicationCommonVideoRealCountAdd(@Query("SpecialMedicationCommonVideoId") int SpecialMedicationCommonVideoId);


    /**
     * Four methods post to GetSMedicationCommonQuery. This overload (int, int) sends only paging,
     * so GetSMedicationCommonQuery(1, 20) sends PageIndex=1&PageSize=20.
     */
    @FormUrlEncoded
    @POST("/Prescription/Medication/GetSMedicationCommonQuery")
    Observable<BaseEntity<MedicineListEntity>> GetSMedicationCommonQuery(@Field("PageIndex") int PageIndex,
                                                      @Field("PageSize") int PageSize);

    /**
     * With three ints the first is IsNew. GetSMedicationCommonQuery(1, 1, 20) sends IsNew=1 plus
     * page 1 of 20, and swapping argument counts changes which overload and fields are used.
     */
    @FormUrlEncoded
    @POST("/Prescription/Medication/GetSMedicationCommonQuery")
    Observable<BaseEntity<MedicineListEntity>> GetSMedicationCommonQuery(@Field("IsNew") int IsNew,@Field("PageIndex") int PageIndex,
                                                      @Field("PageSize") int PageSize);

    /**
     * This variant filters by name and is separately named, so it is not an overload.
     */
    @FormUrlEncoded
    @POST("/Prescription/Medication/GetSMedicationCommonQuery")
    Observable<BaseEntity<MedicineListEntity>> GetSMedicationCommonQuery2(@Field("MedicationName") String MedicationName
        ,@Field("PageIndex") int PageIndex
       ,@Field("PageSize") int PageSize);

    /**
     * This variant filters by an int PatMedicationClassId.
     */
    @FormUrlEncoded
    @POST("/Prescription/Medication/GetSMedicationCommonQuery")
    Observable<BaseEntity<MedicineListEntity>> GetSMedicationCommonQuery3(@Field("PatMedicationClassId") int PatMedicationClassId
        ,@Field("PageIndex") int PageIndex
        ,@Field("PageSize") int PageSize);

    /**
     * Both ids are ints and are sent on every call.
     */
    @GET("/Prescription/Medication/GetSMedicationCommonInfo")
    Observable<BaseEntity<TeyaoDetailEntity>> GetSMedicationCommonInfo(@Query("SpecialMedicationCommonId") int SpecialMedicationCommonId,
                                                                    @Query("DrId")int DrId);


    /**
     * 优惠券列表
     * @return
     */
    @GET("/chainpharmacies/OrgCoupon/QueryOrgCoupons")
    Observable<BaseEntity<YouhuiquanEntity>>QueryOrgCoupons(@Query("StoreId")int StoreId,
                                                            @Query("ShowCouponStatus")int ShowCouponStatus,
                                                            @Query("Status")int Status,
                                                            @Query("PageIndex")int PageIndex,
                                                            @Query("PageSize")int PageSize,
                                                            @Query("SendType")int SendType);

    /**
     * 核销优惠券列表
     * @return
     */
    @GET("/chainpharmacies/OrgCoupon/OrgCouponUsedRecordGroupList")
    Observable<BaseEntity<HexiaoYouhuiquanEntity>>OrgCouponUsedRecordGroupList(@Query("OrgId")int OrgId,
                                                                               @Query("PageIndex")int PageIndex,
                                                                               @Query("PageSize")int PageSize);
    /**
     * The used-record id is a String, unlike OrgId in the group list.
     */
    @GET("/chainpharmacies/OrgCoupon/GetOrgCouponUsedRecordDetail")
    Observable<BaseEntity<YouhuiquanHexiaoDetailEntity>>GetOrgCouponUsedRecordDetail(@Query("OrgCouponUsedRecordId")String OrgCouponUsedRecordId);

    /**
     * The write-off posts a prebuilt body and parses HexiaoResultDetailEntity.
     */
    @POST("/chainpharmacies/OrgCoupon/WriteOffCoupon")
    Observable<BaseEntity<HexiaoResultDetailEntity>>WriteOffCoupon(@Body RequestBody route);

    /**
     * The amount update posts a prebuilt body and reads the raw BaseEntity.
     */
    @POST("/chainpharmacies/OrgCoupon/UpdateOrgCouponUsedRecordOrderAmount")
    Observable<BaseEntity> UpdateOrgCouponUsedRecordOrderAmount(@Body RequestBody route);


    /**
     * SortType is a String and SortTypeDirection an int, and both travel in the query string with
     * the ids and paging.
     */
    @GET("/chainpharmacies/OrgActivity/GetPromoteMedicationList")
    Observable<BaseEntity<AdviceGoodEntity>> GetPromoteMedicationList(@Query("OrgId") int OrgId, @Query("DrId") int DrId, @Query("MedicationName") String MedicationName, @Query("SortType") String SortType, @Query("SortTypeDirection") int SortTypeDirection, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);


    /**
     * The Boolean answer is scoped by the lowercase orgId and module names, unlike the capitalised
     * names used elsewhere.
     */
    @GET("/platformcore/Org/HasStoreModuleOpened")
    Observable<BaseEntity<Boolean>> HasStoreModuleOpened(@Query("orgId") int orgId,@Query("module") int module);

    /**
     * ScopeType narrows the recommendation list, and all five ints are always sent.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/SpecialistHosGroup/GetGoodsHotRecommendList")
    Observable<BaseEntity<YouxuanAdviceEntity>> GetGoodsHotRecommendList(
            @Field("ScopeType") int ScopeType,
            @Field("DrId") int DrId,
            @Field("AreaId") int AreaId,
            @Field("PageIndex") int PageIndex,
            @Field("PageSize") int PageSize);

    /**
     * DataSource and DataId together pick the item whose share info is returned.
     */
    @FormUrlEncoded
    @POST("/PlatFormAPI/SpecialistHosGroup/GetGoodsRecommendInfo")
    Observable<BaseEntity<GoodShareEntity>> GetGoodsRecommendInfo(
            @Field("DataSource") int DataSource,
            @Field("DataId") int DataId);

    /**
     * The recommendation to send is described wholly by the caller's body.
     */
    @POST("/PlatFormAPI/SpecialistHosGroup/SendGoodsRecommend")
    Observable<BaseEntity> SendGoodsRecommend(@Body RequestBody route);

    /**
     * The int ids are always sent and AreaName drops out when null.
     */
    @GET("/PlatFormAPI/SpecialistHosGroup/GetMallChannelList")
    Observable<BaseEntity<List<YunyiYouxuanEntity>>> GetMallChannelList(
            @Query("DoctorId") int DoctorId,
            @Query("AreaId") int AreaId,
            @Query("AreaName") String AreaName);

    /**
     * A class nested in an interface is implicitly public and static, so Factory is used as
     * NetServices.Factory without an instance.
     */
    class Factory {
        /**
         * This holds the most recent instance from create(). It stays null until create() has run
         * at least once.
         */
        private static NetServices mFlowChatService;

        // 创建服务实例并缓存，供 getService() 复用
        public static NetServices create() {
            // Each call builds a fresh implementation through RetrofitFactory and overwrites the
            // cached one, so earlier references keep working but getService() now returns the new
            // one.
            return mFlowChatService = RetrofitFactory.getRetrofitFactory().create(NetServices.class);
        }

        /**
         * This returns the cached instance without building one. It returns null if create() has
         * not been called yet.
         */
        public static NetServices getService() {
            return mFlowChatService;
        }
    }

}
