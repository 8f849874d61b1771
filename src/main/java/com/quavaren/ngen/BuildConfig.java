package com.quavaren.ngen;

final public class BuildConfig {
}
