/*
 * BaseObserver reads this wrapper, branching on getCode and passing getData on as the payload; T
 * is fixed by each Retrofit service method's declared return type.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

/**
 * The envelope of every server answer: {"Code":int,"Message":String,"Data":T}. Code 0 is success.
 */
public class BaseEntity<T> implements Serializable {

    private int Code;
    private String Message;
    /**
     * Gson builds Data from the resolved T; when the type is left raw it comes back as Gson's
     * generic maps, lists, strings or numbers.
     */
    private T Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public T getData() {
        return Data;
    }

    public void setData(T Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // Data is printed through its own toString, so bean payloads show only their class name
        // and hash.
        return "BaseEntity{Code=" + Code + ", Message='" + Message + "', Data=" + Data + '}';
    }
}
