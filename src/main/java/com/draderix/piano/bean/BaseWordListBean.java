package com.draderix.piano.bean;

import java.util.List;

/**
 * A backend answer: code "200" on success, a message, and the list of materials.
 */
public class BaseWordListBean {
    private String code;
    private String msg;
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }
}
