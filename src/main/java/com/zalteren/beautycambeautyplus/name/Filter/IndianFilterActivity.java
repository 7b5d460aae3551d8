package com.zalteren.beautycambeautyplus.name.Filter;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON (compiles only); to be written.
public class IndianFilterActivity extends AppCompatActivity {
}
