/*
 * Immutable news article record with a title, date, image URL, link and key. Only the key is
 * required; the other four fields may be null, and ArticleView skips a missing title or date and
 * substitutes "" for a missing image. It serves as a KeyedItem, and equality compares all five
 * fields.
 */
package com.selterex.app.compose.screen.news;

import androidx.compose.foundation.text.i0_2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeNodeUtils;

public final class Article implements KeyedItem {
    public final String title;
    public final String date;
    public final String imageUrl;
    public final String url;
    public final String key;

    public Article(final String title, final String date, final String imageUrl, final String url, final String key) {
        // Only key is checked, because getKey must return a non-null value; title, date, imageUrl
        // and url may all be null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.title = title;
        this.date = date;
        this.imageUrl = imageUrl;
        this.url = url;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Article)) {
            return false;
        }
        Article article = (Article) other;
        if (!Intrinsics.areEqual(this.title, article.title)) return false;
        if (!Intrinsics.areEqual(this.date, article.date)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, article.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.url, article.url)) return false;
        if (!Intrinsics.areEqual(this.key, article.key)) return false;
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0 before the next multiply by 31, so articles with a missing
        // title, date or image still hash without failing, and equal articles, whose fields match
        // pairwise, get equal codes.
        String str = this.title;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.date;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageUrl;
        return this.key.hashCode() + i0_2.c(this.url, (i2 + (str3 != null ? str3.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Article(title=");
        sb.append(this.title);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", key=");
        return ComposeNodeUtils.finishToString(sb, this.key, ")");
    }
}
