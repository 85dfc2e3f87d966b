/*
 * Contract for home pages that reload when given a filter tag string.
 */
package com.dorrono.livehot.page.fragment;

public interface ITagFragment {

    void refresh(String tag);

}
