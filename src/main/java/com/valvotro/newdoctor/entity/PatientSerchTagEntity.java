/*
 * Carries the fields of a patient query (ids, filters, paging counters, sort settings and three
 * lists) as a mutable bean in which every accessor reads or writes exactly one field, with nothing
 * validated or derived. Gson's SerializedName is used only in the nested SortInfoBean; the outer
 * fields have no annotation, so under Gson's default naming each field name is the JSON key
 * verbatim, and renaming a field, even only its case, changes the wire format. Implementing
 * Serializable lets the object travel through Java serialization.
 */
package com.valvotro.newdoctor.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PatientSerchTagEntity implements Serializable {

    /**
     * PatientId : 63159
     * SearchType : 2
     * PatientName : null
     * OrgId : 0
     * DrId : 4347
     * IsOrgKey : true
     * Sex : null
     * StartAge : null
     * EndAge : null
     * IsAttentWeChat : null
     * PageIndex : 0
     * PageSize : 0
     * SortField : null
     * SortDirection : true
     * SortInfo : {"sample string 1":true,"sample string 3":true}
     * TotalCount : 0
     * PageCount : 0
     * RegisterNums : []
     * DisGroupNames : []
     * TagLibraryItemIds : []
     */

    private int PatientId;
    private int SearchType;
    /**
     * PatientName, IsOrgKey, Sex, StartAge, EndAge and IsAttentWeChat are Strings, so an absent or
     * JSON-null value leaves null here, whereas the int fields fall back to 0.
     */
    private String PatientName;
    private int OrgId;
    private int DrId;
    private String IsOrgKey;
    private String Sex;
    private String StartAge;
    private String EndAge;
    private String IsAttentWeChat;
    /**
     * The paging and count fields are ints, so leaving them unset yields 0, which is the value the
     * sample above shows for all four; nothing here checks that PageIndex or PageSize is positive.
     */
    private int PageIndex;
    private int PageSize;
    private String SortField;
    /**
     * As a primitive, SortDirection is false unless set, so a missing value cannot be told apart
     * from an explicit false.
     */
    private boolean SortDirection;
    private SortInfoBean SortInfo;
    private int TotalCount;
    private int PageCount;
    /**
     * The three lists start as null rather than empty; the sample's [] becomes an empty list only
     * when such a key is parsed, so check for null before iterating.
     */
    private List<Integer> RegisterNums;
    private List<String> DisGroupNames;
    private List<Integer> TagLibraryItemIds;

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        PatientId = patientId;
    }

    public int getSearchType() {
        return SearchType;
    }

    public void setSearchType(int searchType) {
        SearchType = searchType;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int orgId) {
        OrgId = orgId;
    }

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int drId) {
        DrId = drId;
    }

    public String getIsOrgKey() {
        return IsOrgKey;
    }

    public void setIsOrgKey(String isOrgKey) {
        IsOrgKey = isOrgKey;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getStartAge() {
        return StartAge;
    }

    public void setStartAge(String startAge) {
        StartAge = startAge;
    }

    public String getEndAge() {
        return EndAge;
    }

    public void setEndAge(String endAge) {
        EndAge = endAge;
    }

    public String getIsAttentWeChat() {
        return IsAttentWeChat;
    }

    public void setIsAttentWeChat(String isAttentWeChat) {
        IsAttentWeChat = isAttentWeChat;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getSortField() {
        return SortField;
    }

    public void setSortField(String sortField) {
        SortField = sortField;
    }

    public boolean isSortDirection() {
        return SortDirection;
    }

    public void setSortDirection(boolean sortDirection) {
        SortDirection = sortDirection;
    }

    public SortInfoBean getSortInfo() {
        return SortInfo;
    }

    public void setSortInfo(SortInfoBean sortInfo) {
        SortInfo = sortInfo;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entity; the list
     * setters likewise keep the caller's list as is.
     */
    public List<Integer> getRegisterNums() {
        return RegisterNums;
    }

    public void setRegisterNums(List<Integer> registerNums) {
        RegisterNums = registerNums;
    }

    public List<String> getDisGroupNames() {
        return DisGroupNames;
    }

    public void setDisGroupNames(List<String> disGroupNames) {
        DisGroupNames = disGroupNames;
    }

    public List<Integer> getTagLibraryItemIds() {
        return TagLibraryItemIds;
    }

    public void setTagLibraryItemIds(List<Integer> tagLibraryItemIds) {
        TagLibraryItemIds = tagLibraryItemIds;
    }

    /**
     * The two SortInfo keys contain spaces and so cannot be Java field names; the SerializedName
     * annotations bind each key to its field. For example {"sample string 1":true} sets only the
     * first flag and leaves the second at false.
     */
    public static class SortInfoBean {
        /**
         * sample string 1 : true
         * sample string 3 : true
         */

        @SerializedName("sample string 1")
        private boolean _$SampleString1192;
        /**
         * The Java field and accessor names matter only in code; the JSON key comes from this
         * annotation, so renaming the field keeps the wire format.
         */
        @SerializedName("sample string 3")
        private boolean _$SampleString3242;

        public boolean is_$SampleString1192() {
            return _$SampleString1192;
        }

        public void set_$SampleString1192(boolean sampleString1) {
            this._$SampleString1192 = sampleString1;
        }

        public boolean is_$SampleString3242() {
            return _$SampleString3242;
        }

        public void set_$SampleString3242(boolean sampleString3) {
            this._$SampleString3242 = sampleString3;
        }
    }
}
