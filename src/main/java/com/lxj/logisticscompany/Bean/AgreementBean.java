/*
 * Carries a single text value, content, through one getter and setter pair.
 */
package com.lxj.logisticscompany.Bean;

public class AgreementBean {
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
