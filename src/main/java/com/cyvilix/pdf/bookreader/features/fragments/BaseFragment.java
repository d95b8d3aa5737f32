package com.cyvilix.pdf.bookreader.features.fragments;

import androidx.fragment.app.Fragment;

/**
 * Common base of the screens shown in MainActivity's main_content. Subclasses keep their own
 * navigation helpers, so nothing is declared here that they could clash with.
 */
public class BaseFragment extends Fragment {
}
