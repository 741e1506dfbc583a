/*
 * Opens a screen whose web view loads the URL handed over in the intent's "url" extra.
 */
package com.jaldabex

import android.app.Activity
import android.os.Bundle

import com.belritia.app.databinding.PushactBinding

class GgPsuhWeb : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PushactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An intent without that extra throws here.
        binding.web1.loadUrl(intent.getStringExtra("url")!!)
    }
}
