package Vm

import Rm.b_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

// kotlinx.serialization.internal.ArrayListSerializer
class f_2<E>(element: KSerializer<E>) : b_2<List<E>>, KSerializer<List<E>> by ListSerializer(element)
