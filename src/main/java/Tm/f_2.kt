package Tm

import kotlinx.serialization.descriptors.SerialDescriptor

// kotlinx.serialization.descriptors.SerialDescriptor
interface f_2 : SerialDescriptor
