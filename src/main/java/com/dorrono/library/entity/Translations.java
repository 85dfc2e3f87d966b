package com.dorrono.library.entity;

import java.util.List;

/**
 * One entry of a Microsoft Translator v3 reply; Text is also the request item.
 */
public class Translations {
    private List<Text> translations;

    public List<Text> getTranslations() {
        return translations;
    }

    public void setTranslations(List<Text> translations) {
        this.translations = translations;
    }

    public static class Text {
        private String text;

        public Text() {
        }

        public Text(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
