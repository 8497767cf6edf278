/*
 * Builds the list entry for an audio message from a recent contact. The constructor inflates the
 * audio layout into this view, loads the contact's avatar through the inherited avatar loader, and
 * puts an animated GIF in the audio image slot.
 */
package com.lansarix.lord.customview.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutAudioEvaBinding;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 描述：Eva音频消息
 */
@SuppressLint("ViewConstructor")
public class AudioEvaView extends RecentContactView {

    private LayoutAudioEvaBinding binding;

    public AudioEvaView(Context context, RecentContact recent) {
        super(context, recent);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_audio_eva, this, true);
        setAvatar(binding.ivHead);
        try {
            GifDrawable drawable = new GifDrawable(getContext().getResources(), R.drawable.eva_audio);
            binding.ivAudio.setImageDrawable(drawable);
        } catch (IOException e) {
            // If the GIF cannot be decoded, the same drawable resource is set as a plain image, so
            // the slot still shows it without animation.
            binding.ivAudio.setImageResource(R.drawable.eva_audio);
        }
    }


}
