package com.zalteren.beautycambeautyplus.name.Crop;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON (compiles only); to be written.
public class CropActivity extends AppCompatActivity {
}
