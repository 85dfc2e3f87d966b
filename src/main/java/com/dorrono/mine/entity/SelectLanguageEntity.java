package com.dorrono.mine.entity;

/**
 * A language choice: the text shown and its language code ("auto" follows the system).
 */
public class SelectLanguageEntity {

    private String text;
    private String languageString;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLanguageString() {
        return languageString;
    }

    public void setLanguageString(String languageString) {
        this.languageString = languageString;
    }
}
