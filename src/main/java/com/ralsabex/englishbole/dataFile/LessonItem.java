/*
 * Immutable value: the constructor fixes title, subtitle and body, and the getters only read them.
 * LessonStore builds one from each triple of strings.
 */
package com.ralsabex.englishbole.dataFile;

/**
 * One lesson: its title, its Hindi subtitle and the English body read aloud.
 */
public class LessonItem {
    private final String title;
    private final String subtitle;
    private final String body;

    public LessonItem(String title, String subtitle, String body) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }
}
