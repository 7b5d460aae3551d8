package com.zalteren.beautycambeautyplus.activities;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON (compiles only); to be written.
public class Indian_MyCreationActivity extends AppCompatActivity {
}
