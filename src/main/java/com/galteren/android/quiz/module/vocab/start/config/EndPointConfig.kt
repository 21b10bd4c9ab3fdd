/*
 * Abstract Parcelable base whose subclasses pass their name string in.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcelable

abstract class EndPointConfig(val name: String) : Parcelable
